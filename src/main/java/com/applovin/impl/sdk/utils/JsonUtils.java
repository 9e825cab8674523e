package com.applovin.impl.sdk.utils;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null-safe reads and writes on org.json objects: a missing key, a null object or a value of
 * another type gives the default; a write that fails is dropped.
 */
public class JsonUtils {

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) return defaultValue;
        Object value = json.opt(key);
        return value != null ? value.toString() : defaultValue;
    }

    public static boolean valueExists(JSONObject json, String key) {
        return json != null && key != null && json.has(key);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        Object value = getObject(json, key, null);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static long getLong(JSONObject json, String key, long defaultValue) {
        Object value = getObject(json, key, null);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public static double getDouble(JSONObject json, String key, double defaultValue) {
        Object value = getObject(json, key, null);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public static float getFloat(JSONObject json, String key, float defaultValue) {
        Object value = getObject(json, key, null);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public static Boolean getBoolean(JSONObject json, String key, Boolean defaultValue) {
        Object value = getObject(json, key, null);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).intValue() != 0;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return defaultValue;
    }

    public static Object getObject(JSONObject json, String key, Object defaultValue) {
        if (json == null || key == null || !json.has(key) || json.isNull(key)) return defaultValue;
        return json.opt(key);
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return getJSONObject(json, key, new JSONObject());
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        Object value = getObject(json, key, null);
        return value instanceof JSONObject ? (JSONObject) value : defaultValue;
    }

    public static JSONObject getJSONObject(JSONArray array, int index, JSONObject defaultValue) {
        Object value = getObjectAtIndex(array, index, null);
        return value instanceof JSONObject ? (JSONObject) value : defaultValue;
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        Object value = getObject(json, key, null);
        return value instanceof JSONArray ? (JSONArray) value : defaultValue;
    }

    public static Object getObjectAtIndex(JSONArray array, int index, Object defaultValue) {
        if (array == null || index < 0 || index >= array.length() || array.isNull(index)) return defaultValue;
        return array.opt(index);
    }

    public static List getList(JSONObject json, String key, List defaultValue) {
        JSONArray array = getJSONArray(json, key, null);
        if (array == null) return defaultValue;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.opt(i));
        return list;
    }

    public static List toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) list.add(array.opt(i));
        return list;
    }

    public static <T> List<T> optList(JSONArray array, List<T> defaultValue) {
        if (array == null) return defaultValue;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add((T) array.opt(i));
        return list;
    }

    public static JSONObject jsonObjectFromJsonString(String json, JSONObject defaultValue) {
        try {
            return new JSONObject(json);
        } catch (Throwable t) {
            return defaultValue;
        }
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) return map;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, String.valueOf(json.opt(key)));
        }
        return map;
    }

    /** The JSON object the text holds, or an empty one when it holds none. */
    public static JSONObject deserialize(String json) {
        JSONObject parsed = jsonObjectFromJsonString(json, null);
        return parsed != null ? parsed : new JSONObject();
    }

    public static Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        if (json == null) return bundle;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) bundle.putBundle(key, toBundle((JSONObject) value));
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value != null && value != JSONObject.NULL) bundle.putString(key, value.toString());
        }
        return bundle;
    }

    public static JSONObject shallowCopy(JSONObject json) {
        JSONObject copy = new JSONObject();
        putAll(copy, json);
        return copy;
    }

    public static void putAll(JSONObject target, JSONObject source) {
        if (target == null || source == null) return;
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            putObject(target, key, source.opt(key));
        }
    }

    public static void putAll(JSONObject target, Map<String, ?> source) {
        if (target == null || source == null) return;
        for (Map.Entry<String, ?> entry : source.entrySet()) putObject(target, entry.getKey(), entry.getValue());
    }

    public static void removeObjectsForKeys(JSONObject json, String[] keys) {
        if (json == null || keys == null) return;
        for (String key : keys) json.remove(key);
    }

    public static void putObject(JSONObject json, String key, Object value) {
        if (json == null || key == null) return;
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putString(JSONObject json, String key, String value) { putObject(json, key, value); }

    public static void putStringIfValid(JSONObject json, String key, String value) {
        if (value != null && !value.isEmpty()) putObject(json, key, value);
    }

    public static void putInt(JSONObject json, String key, int value) { putObject(json, key, value); }

    public static void putLong(JSONObject json, String key, long value) { putObject(json, key, value); }

    public static void putDouble(JSONObject json, String key, double value) { putObject(json, key, value); }

    public static void putBoolean(JSONObject json, String key, boolean value) { putObject(json, key, value); }

    public static void putJSONObject(JSONObject json, String key, JSONObject value) { putObject(json, key, value); }

    public static void putJSONObjectIfValid(JSONObject json, String key, JSONObject value) {
        if (value != null && value.length() > 0) putObject(json, key, value);
    }

    public static void putJsonArray(JSONObject json, String key, JSONArray value) { putObject(json, key, value); }

    public static void putJsonArrayIfValid(JSONObject json, String key, JSONArray value) {
        if (value != null && value.length() > 0) putObject(json, key, value);
    }
}
