package com.applovin.impl.sdk.utils;

import android.os.Bundle;

import org.json.JSONObject;

/** Null-safe reads and writes on Bundles, and their JSON form. */
public class BundleUtils {

    public static Bundle getBundle(String key, Bundle defaultValue, Bundle bundle) {
        Bundle value = bundle != null ? bundle.getBundle(key) : null;
        return value != null ? value : defaultValue;
    }

    public static int getInt(String key, Bundle bundle) {
        return bundle != null ? bundle.getInt(key) : 0;
    }

    public static long getLong(String key, long defaultValue, Bundle bundle) {
        return bundle != null ? bundle.getLong(key, defaultValue) : defaultValue;
    }

    public static String getString(String key, Bundle bundle) {
        return getString(key, null, bundle);
    }

    public static String getString(String key, String defaultValue, Bundle bundle) {
        return bundle != null ? bundle.getString(key, defaultValue) : defaultValue;
    }

    /** Puts a value of any supported type; others are put as their text. */
    public static void put(String key, Object value, Bundle bundle) {
        if (value == null) bundle.remove(key);
        else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
        else if (value instanceof Long) bundle.putLong(key, (Long) value);
        else if (value instanceof Double) bundle.putDouble(key, (Double) value);
        else if (value instanceof Float) bundle.putFloat(key, (Float) value);
        else if (value instanceof Bundle) bundle.putBundle(key, (Bundle) value);
        else bundle.putString(key, value.toString());
    }

    public static JSONObject toJSONObject(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle == null) return json;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            JsonUtils.putObject(json, key, value instanceof Bundle ? toJSONObject((Bundle) value) : value);
        }
        return json;
    }
}
