/*
 * Builds a JSON description of the running device from android.os.Build. getDeviceInfo pairs each
 * key getter with its value getter and hands both to JsonUtils.putValue, so a failing put is
 * logged and skipped instead of thrown.
 */
package com.iab.omid.library.applovin.utils;

import android.os.Build;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class DeviceInfo {

    public static JSONObject getDeviceInfo() {
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putValue(jSONObject, getDeviceDescriptionKey(), getDeviceDescription());
        JsonUtils.putValue(jSONObject, getSdkVersionKey(), getSdkVersion());
        JsonUtils.putValue(jSONObject, getOsNameKey(), getOsName());
        return jSONObject;
    }

    public static String getDeviceDescription() {
        // Concatenates manufacturer, separator and model as they stand, with no trimming or null
        // handling of the Build fields.
        return Build.MANUFACTURER + getManufacturerModelSeparator() + Build.MODEL;
    }

    public static String getSdkVersion() {
        // Reports the API level as a decimal string: SDK_INT 33 gives "33".
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    public static String getOsName() {
        return getOsNameValue();
    }

    public static String getDeviceDescriptionKey() {
        return StringDecryptor.decrypt("7fdc2f003a017413ff812cdc8f630ed0", "1e9d31c4a0fd73d9");
    }

    public static String getManufacturerModelSeparator() {
        return StringDecryptor.decrypt("6032807f4c7ecc4e097a646a070b43d1", "1e9d31c4a0fd73d9");
    }

    public static String getOsNameKey() {
        return StringDecryptor.decrypt("8cca9ed073fdd52b8599ff855a766374", "1e9d31c4a0fd73d9");
    }

    public static String getOsNameValue() {
        return StringDecryptor.decrypt("0977ef1e2a97669eb0779bcf88307459", "1e9d31c4a0fd73d9");
    }

    public static String getSdkVersionKey() {
        return StringDecryptor.decrypt("4ed155bdd03725b7c62413b2b1438c1e", "1e9d31c4a0fd73d9");
    }
}
