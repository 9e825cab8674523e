/*
 * Builds the device-description parameters for a bid-related request by extending the common
 * parameter set. addExtraParams first lets the parent add its own parameters and makes sure a
 * settings entry exists for the current app key. It then writes platform, OS, network, carrier,
 * screen, model, locale, region, storage, SDK and user-agent values taken from the Android build
 * and the device helpers. Shared DeviceInfoFiller helpers append further device, app identifier,
 * agent and uid values last. Every key set directly here comes from a getter that decrypts a fixed
 * string on each call.
 */
package com.mbridge.msdk.mbbid.common.bidrequest;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.net.request2.CommonParamsRequest;
import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoRequest extends CommonParamsRequest {
    public DeviceInfoRequest(Context context) {
        super(context);
    }

    /**
     * Receives the append argument only to hand it to the parent; the values added below don't use
     * it. mContext, inherited from the parent, feeds every context-based lookup.
     */
    @Override
    public final void addExtraParams(String append, RequestParams params) {
        super.addExtraParams(append, params);

        // Make sure settings exist for the current app key
        if (ConfigCacheManager.getInstance().loadSettings(SdkController.getInstance().getAppKey()) == null) {
            // A default is created only when loadSettings returns null, so existing settings are
            // left as they are.
            ConfigCacheManager.getInstance().createDefaultSettings();
        }

        params.putParam(getPlatformKey4(), getPlatformValue());

        String osVersion = Build.VERSION.RELEASE;
        params.putParam(getOsVersionKey(), osVersion);

        String network = DeviceUtils2.getNetwork(mContext);
        params.putParam(getNetworkKey(), network);

        String operator = DeviceUtils2.getOperator(mContext);
        params.putParam(getOperatorKey(), operator);

        // Concatenating with the empty string turns the numeric density into its decimal text, so
        // it is sent as text.
        String density = "" + DeviceUtils2.getDensity(mContext);
        params.putParam(getDensityKey(), density);

        String model = DeviceUtils2.getModel();
        params.putParam(getModelKey(), model);

        String manufacturer = DeviceUtils2.getManufacturer();
        params.putParam(getManufacturerKey(), manufacturer);

        // The reserved key is sent on every request, always with an empty value.
        params.putParam(getReservedKey(), "");

        String userAgent = DeviceIdUtils.getUserAgent();
        params.putParam(getUserAgentKey(), userAgent);

        // The network type is read once and used both as its own parameter and as input to the
        // connection detail, so the two values describe the same reading.
        int networkType = DeviceUtils2.getNetworkType(mContext);
        String connectionType = "" + networkType;
        params.putParam(getConnectionTypeKey(), connectionType);

        String connectionDetail = "" + DeviceUtils2.getConnectionDetail(mContext, networkType);
        params.putParam(getConnectionDetailKey(), connectionDetail);

        String locale = DeviceUtils2.getLocale(mContext);
        params.putParam(getLocaleKey(), locale);

        String region = DeviceUtils2.getRegion();
        params.putParam(getRegionKey(), region);

        String storage = DeviceUtils2.getStorage();
        params.putParam(getStorageKey(), storage);

        params.putParam(getSdkInfoKey(), getSdkInfo());

        // The composite value is the head lookup, then the decrypted separator, then the tail
        // lookup, in that order.
        String compositeInfo = DeviceUtils2.getCompositeHead(mContext) + getSeparator() + DeviceUtils2.getCompositeTail(mContext);
        params.putParam(getCompositeInfoKey(), compositeInfo);

        // The shared fillers run after all local fields, in this order: device info, app
        // identifier, SDK agent, uid.
        DeviceInfoFiller.fillDeviceInfo(params, mContext);

        DeviceInfoFiller.addAppIdentifier(params);

        DeviceInfoFiller.addSdkAgent(params);

        DeviceInfoFiller.addUidValue(params);
    }

    // getter methods separated
    public static String getSdkInfo() { return StringDecryptor.decrypt("846c5719fba56819aaa88c1958fd83bc", "e7d2430f403da2f6"); }
    /**
     * Each of these getters, including getSdkInfo just above, decrypts its own fixed ciphertext
     * with one shared key every time it is called. getSdkInfo and getPlatformValue supply values;
     * the rest supply parameter names.
     */
    public static String getPlatformValue() { return StringDecryptor.decrypt("7aa7e5826507c95f0704df2469b6be30", "e7d2430f403da2f6"); }
    public static String getCompositeInfoKey() { return StringDecryptor.decrypt("621a9ddeb730c6eef220be66a50a0b9b", "e7d2430f403da2f6"); }
    public static String getNetworkKey() { return StringDecryptor.decrypt("6249aa68503b8ad00456e707c053373a", "e7d2430f403da2f6"); }
    public static String getSdkInfoKey() { return StringDecryptor.decrypt("08f7050be61d0c9198a647cf477a6ee4", "e7d2430f403da2f6"); }
    public static String getPlatformKey4() { return StringDecryptor.decrypt("ea0b7487ab0a0de5199aa44952249775", "e7d2430f403da2f6"); }
    public static String getOperatorKey() { return StringDecryptor.decrypt("6e10ff6487adb4dad32b17aa4d289edb368a117982a5af5db923baa68a82d3f9", "e7d2430f403da2f6"); }
    public static String getModelKey() { return StringDecryptor.decrypt("318773f61e86830b27b8a5ccd76f1df1", "e7d2430f403da2f6"); }
    public static String getOsVersionKey() { return StringDecryptor.decrypt("9b7f00dbe2b1a9c004a5dab2317848ae", "e7d2430f403da2f6"); }
    public static String getManufacturerKey() { return StringDecryptor.decrypt("3628a9201789f91c2daee8592facbf7a", "e7d2430f403da2f6"); }
    public static String getStorageKey() { return StringDecryptor.decrypt("433c00c791f3994f4da81991e6edae7c", "e7d2430f403da2f6"); }
    public static String getConnectionDetailKey() { return StringDecryptor.decrypt("655d92e4fbdff011cddb7baecc0f4bcc", "e7d2430f403da2f6"); }
    public static String getDensityKey() { return StringDecryptor.decrypt("2196bb1cd57d83057d11b8535424b935368a117982a5af5db923baa68a82d3f9", "e7d2430f403da2f6"); }
    public static String getRegionKey() { return StringDecryptor.decrypt("8aa1f38043cfc99d32c7f298106b4cbf", "e7d2430f403da2f6"); }
    public static String getConnectionTypeKey() { return StringDecryptor.decrypt("ccedf74349bee397df38aa4be4c8f24c", "e7d2430f403da2f6"); }
    public static String getSeparator() { return StringDecryptor.decrypt("cec15a37c5862b4b144bd2c5ee280738", "e7d2430f403da2f6"); }
    public static String getUserAgentKey() { return StringDecryptor.decrypt("d504a78aca1d4374bb766ede56a78c92", "e7d2430f403da2f6"); }
    public static String getLocaleKey() { return StringDecryptor.decrypt("e2b30ce3fe7f7ce64ed787a28912778b", "e7d2430f403da2f6"); }
    public static String getReservedKey() { return StringDecryptor.decrypt("1dd19afc0d477be10c27925efbf114e3", "e7d2430f403da2f6"); }
}
