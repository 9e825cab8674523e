/*
 * Builds a small JSON object describing the running device: a manufacturer-and-model string, the
 * platform SDK level and an OS name. Each value is stored under a key string returned by
 * StringDecryptor.decrypt. toJson is the entry point, and the other static getters supply its keys
 * and values; they can also be called on their own.
 */
package com.iab.omid.library.bytedance2.utils;

import android.os.Build;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfo {

    /**
     * Return device information in JSONObject.
     */
    public static JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        String deviceName = getDeviceName();
        // Each write goes through JsonUtils2.putValue, which logs a JSONException or
        // NullPointerException instead of throwing. A failed put leaves that key absent, and the
        // remaining keys are still added.
        JsonUtils2.putValue(jsonObject, getManufacturerKey(), deviceName);
        String sdkVersion = getSdkVersion();
        JsonUtils2.putValue(jsonObject, getSdkVersionKey(), sdkVersion);
        String os = getOs();
        JsonUtils2.putValue(jsonObject, getOsKey(), os);
        return jsonObject;
    }

    public static String getDeviceName() {
        // Manufacturer and model are joined by the separator string from getSeparator.
        return Build.MANUFACTURER + getSeparator() + Build.MODEL;
    }

    public static String getManufacturerKey() {
        return StringDecryptor.decrypt("73b5a8f80a7ae497f6be1d127c8d8b97", "5586b21d32f6f54a");
    }

    public static String getSdkVersionKey() {
        return StringDecryptor.decrypt("582ec2bd06d6f150780797df46b10576", "5586b21d32f6f54a");
    }

    public static String getOsName() {
        return StringDecryptor.decrypt("45ce32f23481af4fd019f95a5bf2c0b9", "5586b21d32f6f54a");
    }

    public static String getOsKey() {
        return StringDecryptor.decrypt("5eaed97583ebae6b20a17796cbbca46b", "5586b21d32f6f54a");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("cda2385d2193e019bff80e00b4238dfd", "5586b21d32f6f54a");
    }

    public static String getOs() {
        return getOsName();
    }

    public static String getSdkVersion() {
        // The API level is rendered in decimal, so SDK_INT 30 becomes "30".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
