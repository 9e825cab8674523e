/*
 * Describes the running Android device as a JSONObject with three entries: a name made from
 * manufacturer and model, the API level as text, and a fixed platform name. Every key and fixed
 * text comes from StringDecryptor.decrypt, so getDeviceJson depends only on those getters and on
 * Build.
 */
package com.iab.omid.library.mmadbridge.utils;

import android.os.Build;

import org.json.JSONObject;

import obfuscation.strings.decode.StringDecryptor;

public final class DeviceInfo {
    public static String getPlatformName() {
        return StringDecryptor.decrypt("c3ae983cc91dddab309153f37079b12a", "b3ede76f4009622d");
    }
    public static String getDeviceNameKey() {
        return StringDecryptor.decrypt("e8fe5d14def97d90fd5d06fd33a235ba", "b3ede76f4009622d");
    }
    public static String getSdkVersionKey() {
        return StringDecryptor.decrypt("27798f2de09fdba42805ecee84de8d03", "b3ede76f4009622d");
    }
    public static String getPlatformKey() {
        return StringDecryptor.decrypt("fc47a7c6e43ec1de9387104de498b4c2", "b3ede76f4009622d");
    }
    public static String getManufacturerSeparator() {
        return StringDecryptor.decrypt("0a763c35508eb94de80062ef581ce55b", "b3ede76f4009622d");
    }

    public static String getDeviceName() {
        // Manufacturer and model are joined by the separator string, not a space, so changing that
        // string changes the reported name.
        return Build.MANUFACTURER + getManufacturerSeparator() + Build.MODEL;
    }

    public static String getPlatform() {
        return getPlatformName();
    }

    public static String getSdkVersion() {
        // The API level is sent as a string, e.g. SDK_INT 33 becomes "33".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static JSONObject getDeviceJson() {
        JSONObject jsonDeviceInfo = new JSONObject();
        String deviceName = getDeviceName();
        // Each value goes through putSafely, so a failed put is logged and the later entries are
        // still added.
        JsonHelper.putSafely(jsonDeviceInfo, getDeviceNameKey(), deviceName);
        String sdkVersion = getSdkVersion();
        JsonHelper.putSafely(jsonDeviceInfo, getSdkVersionKey(), sdkVersion);
        String platform = getPlatform();
        JsonHelper.putSafely(jsonDeviceInfo, getPlatformKey(), platform);
        return jsonDeviceInfo;
    }
}
