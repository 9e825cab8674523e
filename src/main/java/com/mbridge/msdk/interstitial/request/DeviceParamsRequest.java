/*
 * Builds the device and environment parameters sent with a request. addExtraParams first lets
 * ExtraParamsRequest add its own parameters, then puts a fixed sequence of values read from
 * DeviceUtils2, DeviceIdUtils and Build, and finally hands the same params object to four
 * DeviceInfoFiller appenders. Each parameter name, and the two constant values, comes from a
 * static getter that calls StringDecryptor.decrypt with its own constant and a key argument shared
 * by every getter. The only instance state used is mContext, which the constructor passes to the
 * parent.
 */
package com.mbridge.msdk.interstitial.request;

import android.content.Context;
import android.os.Build;

import com.mbridge.msdk.foundation.same.net.request2.DeviceInfoFiller;
import com.mbridge.msdk.foundation.same.net.request2.ExtraParamsRequest;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceParamsRequest extends ExtraParamsRequest {
    /**
     * The context goes to the parent, and addExtraParams later reads it back through mContext for
     * every context-based lookup.
     */
    public DeviceParamsRequest(Context context) {
        super(context);
    }


    @Override
    public final void addExtraParams(String usePostRequest, RequestParams params) {
        // The parent's additions run before any of this class's puts.
        super.addExtraParams(usePostRequest, params);
        Context context = this.mContext;
        // Both name and value come from getters, so this pair never depends on the device.
        params.putParam(getFirstConstantKey(), getFirstConstantValue());
        String releaseString = Build.VERSION.RELEASE;
        params.putParam(getReleaseKey(), releaseString);
        // The user id and IMEI lookups take the context; the device id and Android id lookups
        // further down do not.
        String userId = DeviceUtils2.getUserId(context);
        params.putParam(getUserIdKey(), userId);
        String imei = DeviceUtils2.getImei(context);
        params.putParam(getImeiKey(), imei);
        // Concatenating with "" turns the int into its decimal text, so a width of 1080 is sent as
        // "1080". Height, orientation and dpi are converted the same way.
        String screenWidth = "" + DeviceUtils2.getScreenWidth(context);
        params.putParam(getScreenWidthKey(), screenWidth);
        String screenHeight = "" + DeviceUtils2.getScreenHeight(context);
        params.putParam(getScreenHeightKey(), screenHeight);
        String deviceId = DeviceUtils2.getDeviceId();
        params.putParam(getDeviceIdKey(), deviceId);
        String androidId = DeviceUtils2.getAndroidId();
        params.putParam(getAndroidIdKey(), androidId);
        // This parameter is always sent, and its value is always the empty string.
        params.putParam(getEmptyParamKey(), "");
        String ua = DeviceIdUtils.getUserAgent();
        params.putParam(getUserAgentKey(), ua);
        // Orientation is read once and used twice: it is sent as text and also passed to getDpi,
        // so both values come from the same reading.
        int state_orientation = DeviceUtils2.getOrientation(context);
        String orientation = "" + state_orientation;
        params.putParam(getOrientationKey(), orientation);
        String dpi = "" + DeviceUtils2.getDpi(context, state_orientation);
        params.putParam(getDpiKey(), dpi);
        String lanString = DeviceUtils2.getLan(context);
        params.putParam(getLanKey(), lanString);
        String timeZone = DeviceUtils2.getTimeZone();
        params.putParam(getTimeZoneKey(), timeZone);
        String language = DeviceUtils2.getLanguage();
        params.putParam(getLanguageKey(), language);
        params.putParam(getSecondConstantKey(), getSecondConstantValue());
        // The value is head + separator + tail in that order, so a head "A", separator "S" and
        // tail "B" would give "ASB".
        String normalDeviceInfo = DeviceUtils2.getDeviceInfoHead(context) + getDeviceInfoSeparator() + DeviceUtils2.getDeviceInfoTail(context);
        params.putParam(getDeviceInfoKey(), normalDeviceInfo);
        // The DeviceInfoFiller appenders run last, in this order, after every field above has
        // been added.
        DeviceInfoFiller.fillDeviceInfo(params, this.mContext);
        DeviceInfoFiller.addAppIdentifier(params);
        DeviceInfoFiller.addSdkAgent(params);
        DeviceInfoFiller.addUidValue(params);
    }

    /**
     * Every static getter below returns StringDecryptor.decrypt of its own constant and the shared
     * key argument. Nothing is cached here, so each call decrypts again.
     */
    public static String getAndroidIdKey() {
        return StringDecryptor.decrypt("31a89c3e01b9a1ac3bd5cad5ed9e0e6a", "e2901a4e6adaffb8");
    }

    public static String getEmptyParamKey() {
        return StringDecryptor.decrypt("b577dd5dcc46cd352349584d10b7802f", "e2901a4e6adaffb8");
    }

    public static String getDeviceInfoSeparator() {
        return StringDecryptor.decrypt("56644af3bcc5bdf517c55ca5aebf8b2b", "e2901a4e6adaffb8");
    }

    public static String getFirstConstantValue() {
        return StringDecryptor.decrypt("b3d0ef2033f28878434338b12a00d7fa", "e2901a4e6adaffb8");
    }

    public static String getLanguageKey() {
        return StringDecryptor.decrypt("7245ee41e95ad522afc4aaded584b607", "e2901a4e6adaffb8");
    }

    public static String getDpiKey() {
        return StringDecryptor.decrypt("46acc3f6c38cd5daa0cb08e7b0b72136", "e2901a4e6adaffb8");
    }

    public static String getImeiKey() {
        return StringDecryptor.decrypt("62c89fb3ec1f6dbfcca0f74b64aa01d9dba5a548d386d4040ce99577ddd43c3b", "e2901a4e6adaffb8");
    }

    public static String getTimeZoneKey() {
        return StringDecryptor.decrypt("2a2edb6127413447633e6d43cdb53358", "e2901a4e6adaffb8");
    }

    public static String getDeviceIdKey() {
        return StringDecryptor.decrypt("255aa1c83776938022f787546b55feb3", "e2901a4e6adaffb8");
    }

    public static String getOrientationKey() {
        return StringDecryptor.decrypt("21d6f2382f9afd6f42af0113a1d44e4b", "e2901a4e6adaffb8");
    }

    public static String getSecondConstantValue() {
        return StringDecryptor.decrypt("048af779a69c0e852d62539d5339490c", "e2901a4e6adaffb8");
    }

    public static String getDeviceInfoKey() {
        return StringDecryptor.decrypt("1195c6d5f1d2c61c5cb2331e73c68870", "e2901a4e6adaffb8");
    }

    public static String getScreenHeightKey() {
        return StringDecryptor.decrypt("f63927793ef6e4bbb4a4a0120c373dce", "e2901a4e6adaffb8");
    }

    public static String getScreenWidthKey() {
        return StringDecryptor.decrypt("2077d7c4343c43f27a35a94ced6d9235dba5a548d386d4040ce99577ddd43c3b", "e2901a4e6adaffb8");
    }

    public static String getFirstConstantKey() {
        return StringDecryptor.decrypt("71e9e63956d3348108d8684c22d430d3", "e2901a4e6adaffb8");
    }

    public static String getUserAgentKey() {
        return StringDecryptor.decrypt("f8e7cb0595b0bfc885855e0d1863f496", "e2901a4e6adaffb8");
    }

    public static String getUserIdKey() {
        return StringDecryptor.decrypt("7af10a5072af5ddf1e9ab9ba89f6665e", "e2901a4e6adaffb8");
    }

    public static String getSecondConstantKey() {
        return StringDecryptor.decrypt("61509d44682ef4e2203e8c5a239744b5", "e2901a4e6adaffb8");
    }

    public static String getReleaseKey() {
        return StringDecryptor.decrypt("ee32ebda39b2e8953d58c87fd5613089", "e2901a4e6adaffb8");
    }

    public static String getLanKey() {
        return StringDecryptor.decrypt("ddc9f4ba0770a948fd3fbec585df097c", "e2901a4e6adaffb8");
    }
}
