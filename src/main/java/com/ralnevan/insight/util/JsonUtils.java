/*
 * Reads values from nested org.json objects by a path of keys, with small helpers to convert,
 * merge, trim and test JSON values for emptiness. getInt, getJSONArray and getString each pass the
 * whole key path to getJSONObject, which walks every key but the last as nested objects. The
 * getter then reads the last key from the object reached and logs that key and its value through
 * DebugLogger. Log tags and message text come from the getters at the end of the class. All
 * methods are static and share no state.
 */
package com.ralnevan.insight.util;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class JsonUtils {
    /**
     * Returns defVal when json is null or an inner key is missing, and optInt also falls back to
     * defVal for a missing or non-numeric last key. keys must hold at least one name: with none
     * and a non-null json, the lookup becomes keys[-1], which throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getInt(@Nullable JSONObject json, int defVal, String... keys) {
        JSONObject subJson = getJSONObject(json, keys);
        if (subJson == null) {
            return defVal;
        } else {
            int val = subJson.optInt(keys[keys.length - 1], defVal);
            String message = getIntMessagePrefix() + keys[keys.length - 1] + getIntValueSeparator() + val;
            DebugLogger.logInfoWithValue(getIntLogTag(), message);
            return val;
        }
    }

    // Keeps the first headCount entries followed by the last midCount entries.
    public static JSONArray trimMiddle(int headCount, int midCount, JSONArray src) {
        // For 10 entries with headCount 2 and midCount 3, needCount is 5. The first loop copies
        // indexes 0 and 1, and the second maps i = 2, 3, 4 to 10 - (5 - i) = 7, 8, 9. When no
        // trimming is needed, the same src instance comes back rather than a copy.
        int srcCount = src.length();
        int needCount = headCount + midCount;
        if (srcCount <= needCount) {
            return src;
        } else {
            JSONArray result = new JSONArray();

            int i;
            for (i = 0; i < headCount; ++i) {
                result.put(src.opt(i));
            }

            for (i = headCount; i < needCount; ++i) {
                result.put(src.opt(src.length() - (needCount - i)));
            }

            return result;
        }
    }

    @Nullable
    public static JSONArray getJSONArray(@Nullable JSONObject json, String... keys) {
        JSONObject subJson = getJSONObject(json, keys);
        if (subJson == null) {
            return null;
        } else {
            // Null comes back both when the path fails and when the last key is missing or is not
            // an array; a null result is still logged.
            JSONArray val = subJson.optJSONArray(keys[keys.length - 1]);
            String message = getArrayMessagePrefix() + keys[keys.length - 1] + getArrayValueSeparator() + val;
            DebugLogger.logInfoWithValue(getArrayLogTag(), message);
            return val;
        }
    }

    @Nullable
    public static JSONArray toJSONArray(@Nullable String[] items) {
        if (items == null) {
            return null;
        } else {
            JSONArray ret = new JSONArray();
            String[] source = items;
            int count = items.length;

            for (int index = 0; index < count; ++index) {
                String item = source[index];
                ret.put(item);
            }

            return ret;
        }
    }

    public static void copyMissing(JSONObject dst, JSONObject src) {
        // Only keys absent from dst are added, so values already in dst win. The labelled loops
        // make one pass over src's keys. Any Throwable, for example from put, ends the copy
        // silently and leaves the keys added so far in dst.
        Iterator<String> it = src.keys();

        try {
            scan:
            while (true) {
                while (true) {
                    if (!it.hasNext()) {
                        break scan;
                    }

                    String key = it.next();
                    if (!dst.has(key)) {
                        dst.put(key, src.opt(key));
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    public static boolean isEmptyArrayField(JSONObject json, String field) {
        // True when json is null or has no keys, when field is missing or not an array, or when
        // that array is empty.
        return isEmpty(json) || isEmpty(json.optJSONArray(field));
    }

    @Nullable
    public static String getString(@Nullable JSONObject json, String... keys) {
        JSONObject subJson = getJSONObject(json, keys);
        if (subJson == null) {
            return null;
        } else {
            // A missing last key makes optString return its default rather than null, so null here
            // means only that the path failed.
            String val = subJson.optString(keys[keys.length - 1]);
            String message = getStringMessagePrefix() + keys[keys.length - 1] + getStringValueSeparator() + val;
            DebugLogger.logInfoWithValue(getStringLogTag(), message);
            return val;
        }
    }

    public static HashMap<String, Object> toMap(JSONObject json) {
        // A null json yields an empty map, not null. Nested values stay as JSONObject or
        // JSONArray.
        HashMap<String, Object> map = new HashMap();
        if (json == null) {
            return map;
        } else {
            Iterator<String> it = json.keys();

            while (it.hasNext()) {
                String key = it.next();
                map.put(key, json.opt(key));
            }

            return map;
        }
    }

    // Walks all keys but the last one as nested objects; the last key is read by the caller.
    @Nullable
    public static JSONObject getJSONObject(@Nullable JSONObject json, String... keys) {
        String tag = getObjectLogTag();
        if (json == null) {
            // The exception is never thrown; it only carries the caller's stack trace into the
            // error log.
            RuntimeException e = new RuntimeException();
            DebugLogger.logErrorWithValue(tag, getNullJsonMessage(), e);
            return null;
        } else {
            // With keys a, b, c, the loop follows a and then b and returns the object under b,
            // leaving c for the caller. If b is missing or is not an object, b is logged at info
            // level and null is returned.
            for (int i = 0; i < keys.length - 1; ++i) {
                json = json.optJSONObject(keys[i]);
                if (json == null) {
                    String message = getMissingKeyPrefix() + keys[i];
                    DebugLogger.logInfoWithValue(tag, message);
                    return null;
                }
            }

            return json;
        }
    }

    /**
     * These getters rebuild their text on every call. Several pass identical arguments: the two
     * message prefixes, the array and string log tags, the int and object log tags, and all three
     * value separators.
     */
    public static String getArrayMessagePrefix() {
        return StringDecryptor.decrypt("fb875fa9c1e35618e0b7228d30c207245429433723c89bce946dd9a67d7bbc44", "9c6bd871e10669b5");
    }

    public static String getStringLogTag() {
        return StringDecryptor.decrypt("8228f6f95bad9cbc7a87feaef0fcf66d", "9c6bd871e10669b5");
    }

    public static String getIntLogTag() {
        return StringDecryptor.decrypt("7f67e8a1e15329b898770aee7d04f6a4", "9c6bd871e10669b5");
    }

    public static String getIntMessagePrefix() {
        return StringDecryptor.decrypt("8ac8fc0d3037e09e4b5a2c49f046799d2c4adf6c6152a76bdda7fae338d5bd9a", "9c6bd871e10669b5");
    }

    public static String getArrayLogTag() {
        return StringDecryptor.decrypt("8228f6f95bad9cbc7a87feaef0fcf66d", "9c6bd871e10669b5");
    }

    public static String getStringValueSeparator() {
        return StringDecryptor.decrypt("1f67fb65ce2447eab37ffccf3e9c8360", "9c6bd871e10669b5");
    }

    public static String getObjectLogTag() {
        return StringDecryptor.decrypt("7f67e8a1e15329b898770aee7d04f6a4", "9c6bd871e10669b5");
    }

    public static String getStringMessagePrefix() {
        return StringDecryptor.decrypt("fb875fa9c1e35618e0b7228d30c207245429433723c89bce946dd9a67d7bbc44", "9c6bd871e10669b5");
    }

    public static String getIntValueSeparator() {
        return StringDecryptor.decrypt("1f67fb65ce2447eab37ffccf3e9c8360", "9c6bd871e10669b5");
    }

    public static String getArrayValueSeparator() {
        return StringDecryptor.decrypt("1f67fb65ce2447eab37ffccf3e9c8360", "9c6bd871e10669b5");
    }

    public static String getNullJsonMessage() {
        return StringDecryptor.decrypt("ce930c6fb7042210c2fb5de62d837d2ee7a6774b4cbd481d867ca26f92a0c92a2d9384ad0c27ed43405fed5bca685dc2", "9c6bd871e10669b5");
    }

    public static String getMissingKeyPrefix() {
        return StringDecryptor.decrypt("af6750c772ccf48f7a893a0631a9332f792da9ccce19bb60fda2a9cb1d2da7fd", "9c6bd871e10669b5");
    }
}
