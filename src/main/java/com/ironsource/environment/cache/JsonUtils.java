package com.ironsource.environment.cache;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class JsonUtils {
    /**
     * One-level copy: JSONObject, JSONArray and Map values get new containers, but their elements
     * are still shared with the source. Every other value is stored by reference.
     */
    public static HashMap<String, Object> toMap(ConcurrentHashMap<String, Object> jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();

        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            Object value;

            if (entry.getValue() instanceof JSONObject) {
                value = copyJsonObject((JSONObject) entry.getValue());
            } else if (entry.getValue() instanceof JSONArray) {
                value = copyArray((JSONArray) entry.getValue());
            } else if (entry.getValue() instanceof Map) {
                value = copyMap((Map<String, Object>) entry.getValue());
            } else {
                map.put(entry.getKey(), entry.getValue());
                continue;
            }

            map.put(entry.getKey(), value);
        }

        return map;
    }

    /**
     * Copies entries only; nested values are the same instances as in the source map.
     */
    private static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copyMap = new HashMap<>();

        for (String s : map.keySet()) {
            copyMap.put(s, map.get(s));
        }

        return copyMap;
    }

    private static JSONArray copyArray(JSONArray array) {
        JSONArray copyArray = new JSONArray();

        for (int i = 0; i < array.length(); i++) {
            copyArray.put(array.opt(i));
        }

        return copyArray;
    }

    /**
     * Iterates through the keys of the given JSONObject and replaces every List value
     * with its items joined into one String by the separator.
     *
     * @param json JSONObject to change, may be null.
     * @return the same JSONObject with List values joined into Strings.
     */
    public static JSONObject joinListValues(JSONObject json) throws JSONException {
        // A null argument is returned as null without any work.
        if (json != null) {
            Iterator<String> iterator = json.keys();
            String key;

            while (iterator.hasNext()) {
                key = iterator.next();
                Object val = json.opt(key);

                // Only List values are joined. A JSONArray is not a List and is left as is.
                // Example: ["a", "b"] becomes "a", then the separator, then "b" as one String; an
                // empty list becomes "".
                if (val instanceof List) {
                    List strings = (List<String>) val;

                    // Join all the items of the list and put them back into the json
                    val = TextUtils.join(getSeparator(), strings);
                    // The value is replaced in the given object itself, which is also the return
                    // value.
                    json.put(key, val);
                }
            }
        }

        return json;
    }

    private static JSONObject copyJsonObject(JSONObject jsonObject) throws JSONException {
        JSONObject copyJsonObject = new JSONObject();
        Iterator<String> iterator = jsonObject.keys();
        String key;

        while (iterator.hasNext()) {
            key = iterator.next();
            copyJsonObject.put(key, jsonObject.opt(key));
        }

        return copyJsonObject;
    }

    // Separator used to join list values
    public static String getSeparator() {
        // Decrypted again on every call rather than kept in a field.
        return StringDecryptor.decrypt("40739d1b0cd3cf6d782e767d4671837d", "49fa63dbbb37f005");
    }
}
