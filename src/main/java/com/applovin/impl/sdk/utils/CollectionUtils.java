package com.applovin.impl.sdk.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Maps, lists and their text and JSON forms. */
public class CollectionUtils {

    public static Map<String, String> map(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** A copy of the map. */
    public static <K, V> Map<K, V> map(Map<K, V> source) {
        return source != null ? new HashMap<>(source) : new HashMap<>();
    }

    public static void putStringIfValid(String key, String value, Map<String, ? super String> map) {
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }

    /** The comma-separated parts of the text; none for empty text. */
    public static List<String> explode(String text) {
        return explode(text, ",");
    }

    public static List<String> explode(String text, String separator) {
        if (TextUtils.isEmpty(text)) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(text.split(separator, -1)));
    }

    /** The first count items joined with commas. */
    public static String implode(Collection<String> items, int count) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (String item : items) {
            if (i++ >= count) break;
            if (out.length() > 0) out.append(',');
            out.append(item);
        }
        return out.toString();
    }

    /** The items trimmed, without the ones left empty. */
    public static List<String> removeTrimmedEmptyStrings(List<String> items) {
        List<String> out = new ArrayList<>();
        if (items == null) return out;
        for (String item : items) {
            if (item == null) continue;
            String trimmed = item.trim();
            if (!trimmed.isEmpty()) out.add(trimmed);
        }
        return out;
    }

    public static JSONArray toJSONArray(Collection<?> items) {
        JSONArray array = new JSONArray();
        if (items != null) for (Object item : items) array.put(item);
        return array;
    }

    public static JSONObject toJson(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) for (Map.Entry<String, ?> entry : map.entrySet()) JsonUtils.putObject(json, entry.getKey(), entry.getValue());
        return json;
    }
}
