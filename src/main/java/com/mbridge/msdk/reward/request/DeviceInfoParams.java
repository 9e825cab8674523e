/*
 * Adds device and environment fields to an outgoing request's parameters. addExtraParams lets the
 * base class add its parameters first, then puts one name/value pair per field, taking each name
 * and the fixed values from a static accessor and each device reading from DeviceUtils2 or
 * DeviceIdUtils. The shared DeviceInfoFiller helpers run last and add further entries to the same
 * RequestParams.
 */
package com.mbridge.msdk.reward.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.ExtraParamsRequest;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfoParams extends ExtraParamsRequest {
    /**
     * The base class keeps the context as mContext, which every context-based device query below
     * uses.
     */
    public DeviceInfoParams(Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(String path, RequestParams params) {
        super.addExtraParams(path, params);
        String name = getFixedParamKey();
        // Kept in a local so the same string can be put again near the end without a second
        // accessor call.
        String fixedValue = getFixedParamValue();
        params.putParam(name, fixedValue);
        name = getOsVersionKey();
        String value = Build.VERSION.RELEASE;
        params.putParam(name, value);
        name = getDeviceIdKey();
        value = DeviceUtils2.getDeviceId(this.mContext);
        params.putParam(name, value);
        name = getDeviceModelKey();
        value = DeviceUtils2.getDeviceModel(this.mContext);
        params.putParam(name, value);
        name = getBatteryLevelKey();
        // Numeric readings are turned into strings by concatenation with "", e.g. a battery level
        // of 87 becomes "87".
        value = "" + DeviceUtils2.getBatteryLevel(this.mContext);
        params.putParam(name, value);
        name = getScreenWidthKey();
        value = "" + DeviceUtils2.getScreenWidth(this.mContext);
        params.putParam(name, value);
        name = getScreenHeightKey();
        // Unlike the width, the height query takes no context and already returns a String.
        value = DeviceUtils2.getScreenHeight();
        params.putParam(name, value);
        name = getLanguageKey();
        value = DeviceUtils2.getLanguage();
        params.putParam(name, value);
        name = getEmptyParamKey();
        // The key is sent with an empty string as its value.
        value = "";
        params.putParam(name, value);
        name = getUserAgentKey();
        value = DeviceIdUtils.getUserAgent();
        params.putParam(name, value);
        // Orientation is read once and reused as the input for density, so both parameters reflect
        // the same reading.
        int orientation = DeviceUtils2.getOrientation(this.mContext);
        name = getOrientationKey();
        path = "" + orientation;
        params.putParam(name, path);
        name = getDensityKey();
        // The density query receives the orientation read above, so its result depends on that
        // single reading.
        path = "" + DeviceUtils2.getDensity(this.mContext, orientation);
        params.putParam(name, path);
        name = getTimezoneKey();
        path = DeviceUtils2.getTimezone(this.mContext);
        params.putParam(name, path);
        name = getMccKey();
        path = DeviceUtils2.getMcc();
        params.putParam(name, path);
        name = getMncKey();
        path = DeviceUtils2.getMnc();
        params.putParam(name, path);
        name = getConstantParamKey();
        path = getConstantParamValue();
        params.putParam(name, path);
        name = getNetworkInfoKey();
        // Network type and subtype are joined into one value with the string from
        // getNetworkSeparator between them.
        path = DeviceUtils2.getNetworkType(this.mContext) + getNetworkSeparator() + DeviceUtils2.getNetworkSubtype(this.mContext);
        params.putParam(name, path);
        // The first fixed value is sent a second time under another key
        name = getFixedParamAltKey();
        params.putParam(name, fixedValue);
        // These run after every pair above is in place, adding device info, an app identifier, an
        // agent value and a uid value to the same params.
        DeviceInfoFiller.fillDeviceInfo(params, this.mContext);
        DeviceInfoFiller.addAppIdentifier(params);
        DeviceInfoFiller.addSdkAgent(params);
        DeviceInfoFiller.addUidValue(params);
    }

    /**
     * Each accessor below returns a parameter name or fixed value, decrypted on every call from a
     * fixed argument pair.
     */
    public static String getOsVersionKey() {
        return StringDecryptor.decrypt("248f2a62897cdbb880b45bcada4e2849", "a0297599fffebe32");
    }

    public static String getConstantParamKey() {
        return StringDecryptor.decrypt("298f518eb7705469af4790850f9c8dc1", "a0297599fffebe32");
    }

    public static String getNetworkInfoKey() {
        return StringDecryptor.decrypt("56729eb689165cd20a366cfbe10bd4e4", "a0297599fffebe32");
    }

    public static String getConstantParamValue() {
        return StringDecryptor.decrypt("a91bd6731db1033a0190199cd2698dee", "a0297599fffebe32");
    }

    public static String getNetworkSeparator() {
        return StringDecryptor.decrypt("d38db27d44955da701abd9dd362d1ab4", "a0297599fffebe32");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("92c192c52503f38951e7cd787d0335ea", "a0297599fffebe32");
    }

    public static String getFixedParamAltKey() {
        return StringDecryptor.decrypt("6e726d22c0d7d411074e24a43cb58703", "a0297599fffebe32");
    }

    public static String getEmptyParamKey() {
        return StringDecryptor.decrypt("3e9d1b362c0e11cb6d2e0f33c48bb1de", "a0297599fffebe32");
    }

    public static String getFixedParamKey() {
        return StringDecryptor.decrypt("064713d36bf03c225c20afadbed16c89", "a0297599fffebe32");
    }

    public static String getLanguageKey() {
        return StringDecryptor.decrypt("c9ffedabc9d1706a3a4e85ae6dc40c19", "a0297599fffebe32");
    }

    public static String getTimezoneKey() {
        return StringDecryptor.decrypt("84bffe79a4571bc976b2b3a74254bf12", "a0297599fffebe32");
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decrypt("3cfdc4f8d3ebeb11eee6947157296514", "a0297599fffebe32");
    }

    public static String getBatteryLevelKey() {
        return StringDecryptor.decrypt("b8f44c68a8580611fc5131d3a5a127c3c8e4a6c2d6fa49eb7a6f42f9acf64b64", "a0297599fffebe32");
    }

    public static String getDensityKey() {
        return StringDecryptor.decrypt("fd3a3405b9a32b5286fdaa86400afa17", "a0297599fffebe32");
    }

    public static String getDeviceModelKey() {
        return StringDecryptor.decrypt("224bbf22404de1a52b5bb7b8ca744c13c8e4a6c2d6fa49eb7a6f42f9acf64b64", "a0297599fffebe32");
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt("fcb1fbd906127e8ac3818acd99401a3e", "a0297599fffebe32");
    }

    public static String getMncKey() {
        return StringDecryptor.decrypt("140255e4c553f264e8f23012d9c065ee", "a0297599fffebe32");
    }

    public static String getFixedParamValue() {
        return StringDecryptor.decrypt("cff5bb23a721cf19c0f539836dffeb2d", "a0297599fffebe32");
    }

    public static String getScreenWidthKey() {
        return StringDecryptor.decrypt("8d59a84c14795907849248f42482a884", "a0297599fffebe32");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("a8b925c36cd4e726537ff759dd8355fa", "a0297599fffebe32");
    }

    public static String getMccKey() {
        return StringDecryptor.decrypt("38449d4a2bdaca1693859206c839ebdb", "a0297599fffebe32");
    }
}
