/*
 * Adds device details to an outgoing request's parameters. The base class's extra parameters go in
 * first, followed by this device's OS, id, network address, screen, hardware, storage, memory,
 * language, time zone and carrier values. The DeviceInfoFiller helpers run last. Each key comes
 * from a getter that decrypts it on every call.
 */
package com.mbridge.msdk.mbnative.presenter.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.ExtraParamsRequest;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoRequest extends ExtraParamsRequest {

    public DeviceInfoRequest(Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(String unitId, RequestParams params) {
        // The base class adds its parameters before any of this class's parameters.
        super.addExtraParams(unitId, params);

        params.putParam(getPlatformKey5(), getPlatformValue());
        params.putParam(getOsVersionKey(), Build.VERSION.RELEASE);
        params.putParam(getAndroidIdKey(), DeviceUtils2.getAndroidId(mContext));
        params.putParam(getIpKey(), DeviceUtils2.getIpAddress(mContext));
        // Integer readings become strings by concatenation; a width of 1080 is sent as "1080".
        params.putParam(getScreenWidthKey(), "" + DeviceUtils2.getScreenWidth(mContext));
        params.putParam(getScreenHeightKey(), "" + DeviceUtils2.getScreenHeight(mContext));
        params.putParam(getBrandKey(), DeviceUtils2.getBrand());
        params.putParam(getModelKey(), DeviceUtils2.getModel());
        // This key is always sent with an empty value.
        params.putParam(getEmptyParamKey(), "");
        // The value comes from DeviceIdUtils.getDeviceId(), not from a browser string, despite the
        // getter's name.
        params.putParam(getUserAgentKey(), DeviceIdUtils.getDeviceId());

        // The orientation is read once and used twice, for its own parameter and as the input to
        // getDensity, so both values describe the same reading.
        int deviceOrientation = DeviceUtils2.getOrientation(mContext);
        params.putParam(getOrientationKey(), "" + deviceOrientation);
        params.putParam(getDensityKey(), "" + DeviceUtils2.getDensity(mContext, deviceOrientation));
        params.putParam(getStorageKey(), DeviceUtils2.getStorageInfo(mContext));
        params.putParam(getMemoryKey(), DeviceUtils2.getMemoryInfo());
        params.putParam(getLanguageKey(), DeviceUtils2.getLanguage());
        params.putParam(getTimeZoneKey(), getTimeZoneValue());
        // The carrier value joins MCC, separator and MNC with no padding; an MCC of "310" and an
        // MNC of "260" give "310", the separator, then "260".
        String carrier = DeviceUtils2.getMcc(mContext) + getSeparatorValue() + DeviceUtils2.getMnc(mContext);
        params.putParam(getNetworkKey(), carrier);
        // These helpers run after every key above has been put, so whatever they add goes in last.
        DeviceInfoFiller.fillDeviceInfo(params, mContext);
        DeviceInfoFiller.addAppIdentifier(params);
        DeviceInfoFiller.addUidValue(params);
    }

    /**
     * Each key or value getter decrypts with the same key string on every call; nothing is cached.
     */
    public static String getEmptyParamKey() {
        return StringDecryptor.decrypt("4fd04d1b6697eefcbfdd304e9dba6bc8", "e231076ab93fa83b");
    }

    public static String getIpKey() {
        return StringDecryptor.decrypt("d7176578fb6f1e6b9e6cdd1834048d8e40629b7933900623a4ce67132b0de334", "e231076ab93fa83b");
    }

    public static String getDensityKey() {
        return StringDecryptor.decrypt("97f21105b0b4ab48e62e9e0bfc93267f", "e231076ab93fa83b");
    }

    public static String getModelKey() {
        return StringDecryptor.decrypt("46784f5b2296bac45599056645cc3c64", "e231076ab93fa83b");
    }

    public static String getScreenWidthKey() {
        return StringDecryptor.decrypt("d5381eb91a1915966a6a39e00cd391bd40629b7933900623a4ce67132b0de334", "e231076ab93fa83b");
    }

    public static String getStorageKey() {
        return StringDecryptor.decrypt("735cdfd38f942b0e152cb52ed1945d4e", "e231076ab93fa83b");
    }

    public static String getPlatformValue() {
        return StringDecryptor.decrypt("229f0dbed2d7e5916afbdad421a196d0", "e231076ab93fa83b");
    }

    public static String getTimeZoneValue() {
        return StringDecryptor.decrypt("04b12b4a0ee742724dc5bcca17016180", "e231076ab93fa83b");
    }

    public static String getBrandKey() {
        return StringDecryptor.decrypt("9deb4bf5fd93bf1ecc0e6cc94de76a49", "e231076ab93fa83b");
    }

    public static String getTimeZoneKey() {
        return StringDecryptor.decrypt("8c9aebb77f7bb8967b31eecffb34fbc6", "e231076ab93fa83b");
    }

    public static String getPlatformKey5() {
        return StringDecryptor.decrypt("8c0df29f3300bca76c0897fe3c64d556", "e231076ab93fa83b");
    }

    public static String getLanguageKey() {
        return StringDecryptor.decrypt("b52028a0c8898b72a5c24a31789f9676", "e231076ab93fa83b");
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt("459e5c605d22525b31e90e153a013994", "e231076ab93fa83b");
    }

    public static String getSeparatorValue() {
        return StringDecryptor.decrypt("7455526ebb985141c09172ca9622d24d", "e231076ab93fa83b");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("890d8a6fc2f79d9ac2464750085f781f", "e231076ab93fa83b");
    }

    public static String getOsVersionKey() {
        return StringDecryptor.decrypt("dc06fd212d0b6ec60db0184ae0d870a1", "e231076ab93fa83b");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("f3c6fa67b76fa5c59a8a86d5c30516ca", "e231076ab93fa83b");
    }

    public static String getAndroidIdKey() {
        return StringDecryptor.decrypt("ed40b5878b68a79a477dfe336c321682", "e231076ab93fa83b");
    }

    public static String getNetworkKey() {
        return StringDecryptor.decrypt("0d24b1a25c77569338e422eed8411ea2", "e231076ab93fa83b");
    }

    public static String getMemoryKey() {
        return StringDecryptor.decrypt("f1a1e86d3e66d9071bb1bc59ea1999b4", "e231076ab93fa83b");
    }
}
