/*
 * Gathers device, screen, locale, network and app details into a request's parameter set before
 * the request is sent. The single override first lets the parent class add its own parameters,
 * then puts roughly twenty device fields, then hands off to DeviceInfoFiller. Every parameter key,
 * and the two fixed values, comes from a static getter that runs StringDecryptor.decrypt on a
 * fixed hex string with the same second argument. The getters cache nothing, so each call to
 * addExtraParams decodes them again. Only mContext, held by the parent, is shared state.
 */
package com.mbridge.msdk.mbbanner.common.params;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.ExtraParamsRequest;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Adds device parameters on top of whatever the parent request adds; holds no fields of its own
 * beyond the parent's.
 */
public final class DeviceParamsRequest extends ExtraParamsRequest {

    /**
     * The context is passed to the parent, which keeps it as mContext, and every DeviceUtils2
     * lookup below uses it.
     */
    public DeviceParamsRequest(final Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(
        final String url,
        final RequestParams requestParams
    ) {
        // The parent's parameters go in first, so a device field put here under the same key is
        // written after the parent's entry.
        super.addExtraParams(url, requestParams);
        final String sharedValueKey = getSharedValueKey();
        // Read once and kept in a local because the same value is put again under a second key
        // near the end.
        final String sharedValue = getSharedValue();
        requestParams.putParam(sharedValueKey, sharedValue);
        final String releaseOsVersion = Build.VERSION.RELEASE;
        requestParams.putParam(getOsVersionKey(), releaseOsVersion);
        final String deviceId = DeviceUtils2.getDeviceId(mContext);
        requestParams.putParam(getDeviceIdKey(), deviceId);
        // Integer results are turned into decimal strings by concatenating them with an empty
        // string, so a network type of 4 is sent as "4".
        final String networkType = "" + DeviceUtils2.getNetworkType(mContext);
        requestParams.putParam(getNetworkKey(), networkType);
        final String deviceWidth = "" + DeviceUtils2.getDeviceWidth(mContext);
        requestParams.putParam(getScreenWidthKey(), deviceWidth);
        final String deviceHeight = "" + DeviceUtils2.getDeviceHeight(mContext);
        requestParams.putParam(getScreenHeightKey(), deviceHeight);
        final String language = DeviceUtils2.getLanguage();
        requestParams.putParam(getLanguageKey(), language);
        final String timeZoneValue = DeviceUtils2.getTimeZone();
        requestParams.putParam(getTimeZoneKey(), timeZoneValue);
        // This key is always sent with an empty string as its value.
        requestParams.putParam(getEmptyParamKey(), "");
        final String userAgent = DeviceIdUtils.getUserAgent();
        requestParams.putParam(getUserAgentKey(), userAgent);
        // Orientation is read once and used twice: as its own parameter and as the second argument
        // to getOperatorType.
        final int orientation = DeviceUtils2.getOrientation(mContext);
        final String orientationStr = "" + orientation;
        requestParams.putParam(getOrientationKey(), orientationStr);
        final String operatorType = "" + DeviceUtils2.getOperatorType(mContext, orientation);
        requestParams.putParam(getCarrierKey(), operatorType);
        final String networkTypeStr5 = DeviceUtils2.getNetworkTypeString(mContext);
        requestParams.putParam(getNetworkTypeKey5(), networkTypeStr5);
        final String brand = DeviceUtils2.getBrand();
        requestParams.putParam(getBrandKey(), brand);
        final String model = DeviceUtils2.getModel();
        requestParams.putParam(getModelKey(), model);
        requestParams.putParam(getConstantKey(), getConstantValue());
        // Joins display width and height with a separator from getScreenSizeSeparator; for
        // example, 1080 and 2340 give "1080", then the separator, then "2340". These come from
        // getDisplayWidth and getDisplayHeight, not from the width and height values sent above.
        final String screenSize =
            DeviceUtils2.getDisplayWidth(mContext) +
            getScreenSizeSeparator() +
            DeviceUtils2.getDisplayHeight(mContext);
        requestParams.putParam(getScreenSizeKey(), screenSize);
        // Sends the value already put under getSharedValueKey a second time, under another key.
        requestParams.putParam(getSharedValueAliasKey(), sharedValue);
        // Context, common and global parameters from DeviceInfoFiller are added last, after all
        // the device fields.
        DeviceInfoFiller.fillDeviceInfo(requestParams, mContext);
        // Called after fillDeviceInfo, and those calls are kept in that order here.
        DeviceInfoFiller.addAppIdentifier(requestParams);
        DeviceInfoFiller.addUidValue(requestParams);
    }

    /**
     * Each key getter decodes its name on every call; the result depends only on the two fixed
     * arguments.
     */
    public static String getOrientationKey() {
        return StringDecryptor.decrypt("c6324f203e2ccae009635589c3766fca", "e6d42bbbc3a045ed");
    }

    public static String getScreenSizeKey() {
        return StringDecryptor.decrypt("0f4ca1a169922635a9cba993cc4b1efd", "e6d42bbbc3a045ed");
    }

    /**
     * Returns the text placed between display width and height in the screen size value, not a
     * parameter key.
     */
    public static String getScreenSizeSeparator() {
        return StringDecryptor.decrypt("2023067de01f119b2751eeb2bc13cfb2", "e6d42bbbc3a045ed");
    }

    public static String getEmptyParamKey() {
        return StringDecryptor.decrypt("054c1a3707f4f32465b62085414502e2", "e6d42bbbc3a045ed");
    }

    /**
     * Returns a fixed parameter value rather than a key; addExtraParams sends it under two
     * different keys.
     */
    public static String getSharedValue() {
        return StringDecryptor.decrypt("4c9e349977b588c1403202cf20e5c152", "e6d42bbbc3a045ed");
    }

    public static String getSharedValueKey() {
        return StringDecryptor.decrypt("0efc7a9c2510b148fbaa376a09157be5", "e6d42bbbc3a045ed");
    }

    public static String getOsVersionKey() {
        return StringDecryptor.decrypt("bc1a543b3e47ad94a68d460e11a2c448", "e6d42bbbc3a045ed");
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decrypt("fd4cb7fe3a0b9298b7e97a2e0d59ccf5", "e6d42bbbc3a045ed");
    }

    public static String getCarrierKey() {
        return StringDecryptor.decrypt("c420a974e2dec7d9e76d678183ae7993", "e6d42bbbc3a045ed");
    }

    public static String getConstantKey() {
        return StringDecryptor.decrypt("80633d47073be20860280513bbd18c08", "e6d42bbbc3a045ed");
    }

    public static String getNetworkKey() {
        return StringDecryptor.decrypt(
            "81221420ec94f619cb35c5e02e33614a35121ef0dfba8f93d82e09ac85caf0c8",
            "e6d42bbbc3a045ed"
        );
    }

    public static String getNetworkTypeKey5() {
        return StringDecryptor.decrypt("3e767b9861ab78a024e5c28c1877ce32", "e6d42bbbc3a045ed");
    }

    public static String getScreenWidthKey() {
        return StringDecryptor.decrypt(
            "9829ebc66844211a46300813c21ebbaa35121ef0dfba8f93d82e09ac85caf0c8",
            "e6d42bbbc3a045ed"
        );
    }

    public static String getSharedValueAliasKey() {
        return StringDecryptor.decrypt("a6ba7edae70fcb66c137cfc7ea143a4a", "e6d42bbbc3a045ed");
    }

    public static String getLanguageKey() {
        return StringDecryptor.decrypt("5c6b0ae91b29746b544d6192e769c346", "e6d42bbbc3a045ed");
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt("b5b9641527256b98a2902c3d91ce7d47", "e6d42bbbc3a045ed");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("cbadc3a0d7ac8b0769dd889d9479ed4a", "e6d42bbbc3a045ed");
    }

    /**
     * Returns the fixed value sent under getConstantKey.
     */
    public static String getConstantValue() {
        return StringDecryptor.decrypt("ac12292cd8f1da08a897d442aed533c2", "e6d42bbbc3a045ed");
    }

    public static String getModelKey() {
        return StringDecryptor.decrypt("a4ee98861aee3ce400ee14e45688a6e8", "e6d42bbbc3a045ed");
    }

    public static String getTimeZoneKey() {
        return StringDecryptor.decrypt("90028cfa3c2ee51c10a518afda354dc7", "e6d42bbbc3a045ed");
    }

    public static String getBrandKey() {
        return StringDecryptor.decrypt("46fc4cdafb66ec061b820dcdef605ae8", "e6d42bbbc3a045ed");
    }
}
