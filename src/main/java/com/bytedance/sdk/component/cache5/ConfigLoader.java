/*
 * Keeps a RequestParams configuration for one sourceId and fills it from three places: the
 * SharedPreferences file named by the client that ClientManager holds for that id (load), a
 * freshly received JSON response (save), and the copy last handed to EventReporter (reload). All
 * three paths pass a JSONObject through parse and replace config only when parse returns non-null,
 * so bad input leaves the previous value in place, except that save resets it on an exception.
 * save writes the accepted JSON back to the preferences file and to EventReporter, which gives
 * load and reload something to read later. The static getters supply JSON keys, preference keys,
 * log tags and messages through StringDecryptor.decrypt.
 */
package com.bytedance.sdk.component.cache5;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bytedance.sdk.component.support.EventReporter;
import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

public class ConfigLoader {
    /**
     * Static, so it serialises the preferences write and report at the end of save across all
     * instances; no other block takes it.
     */
    private static final Object LOCK = new Object();
    private Context context;
    private int sourceId;
    /**
     * When false, load and save return at once; reload and getConfig ignore this flag.
     */
    private boolean enabled = true;
    /**
     * Starts as a default instance and is only replaced with non-null values or a new default, so
     * it is never null.
     */
    private RequestParams config;

    public ConfigLoader(Context context, boolean enabled, int sourceId) {
        this.context = context;
        this.enabled = enabled;
        this.sourceId = sourceId;
        config = new RequestParams();
    }

    public void load() {
        if (!enabled) return;
        // MODE_PRIVATE keeps the file private to the app. The file name comes from the client registered
        // for sourceId.
        SharedPreferences prefs = context.getSharedPreferences(ClientManager.getInstance().get(sourceId).getPrefsName(), Context.MODE_PRIVATE);
        // Reads under getStoredConfigKey, which passes the same arguments as getCacheSaveKey, the
        // key save writes under.
        String saved = prefs.getString(getStoredConfigKey(), null);
        String tag = getLoadLogTag();
        // Reached when nothing was saved yet or when save stored an empty string after rejecting a
        // response; config stays as it was.
        if (TextUtils.isEmpty(saved)) {
            Logger2.debug(tag, getNoCacheMessage());
            return;
        }
        try {
            // Malformed JSON throws here and lands in the catch, which leaves config untouched.
            RequestParams params = parse(PangleVideoBridge.jsonObjectInit(saved));
            // parse returns null when anything inside it throws; the old config is then kept, and
            // the null text is still logged.
            if (params != null) {
                config = params;
            }
            StringBuilder msg = new StringBuilder();
            msg.append(getConfigLogPrefix());
            msg.append(params == null ? getNullConfigText() : params.toString());
            Logger2.debug(tag, msg.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.debug(tag, getReloadErrorPrefix() + e.getMessage());
        }
    }

    /**
     * Applies a received response: it may merge the string maps of matching items, combines them
     * with the nested object, parses the result and persists what was accepted.
     */
    public void save(JSONObject data) {
        if (!enabled) {
            Logger2.debug(getSkipTag(), getSkipNullText());
            return;
        }
        // Runs before any parsing, so the slot is notified even when the response is later
        // rejected, though not when loading is disabled.
        ClientManager.getInstance().getSlot(sourceId).onConfigReceived();
        JSONObject configObj = null;
        // Stays empty unless a config is accepted, so a rejected or failed response overwrites the
        // stored copy with an empty string in the finally block.
        String saved = "";
        try {
            // A missing count reads as 0, which turns merging off even when the items array
            // exists.
            int total = data.optInt(getCountKey(), 0);
            boolean hasItems = total > 0;
            JSONArray items = data.optJSONArray(getItemsKey());
            // Merging needs the slot's flag, a positive count and an items array, all three at
            // once.
            if (ClientManager.getInstance().getSlot(sourceId).isMergeEnabled() && hasItems && items != null) {
                ArrayList<JSONObject> filtered = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    // The cast and getJSONObject throw on a non-object entry or a missing key, and
                    // that sends the whole save into the catch.
                    JSONObject outer = (JSONObject) items.get(i);
                    JSONObject item = outer.getJSONObject(getItemObjectKey());
                    String type = item.optString(getItemTypeKey(), "");
                    // Only items whose type string exactly equals getTargetType contribute their
                    // inner object.
                    if (type.equals(getTargetType())) {
                        filtered.add(item.getJSONObject(getInnerObjectKey()));
                    }
                }
                if (!filtered.isEmpty()) {
                    JSONObject itemsObj = new JSONObject();
                    // Flattens all inner objects into one map; on duplicate keys the later item
                    // wins because put overwrites. Example: {"a":"x"} then {"a":"y","b":"z"} gives
                    // {"a":"y","b":"z"}.
                    for (JSONObject item : filtered) {
                        Iterator<String> it = item.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            String val = item.getString(key);
                            itemsObj.put(key, val);
                        }
                    }
                    configObj = itemsObj;
                }
            }
            JSONObject nested = data.optJSONObject(getNestedObjectKey());
            // With neither source, nested stays null; parse then throws on null inside its own try
            // and returns null, so config is kept and an empty string is stored.
            if (nested == null && configObj == null) {
                Logger2.info(getNullConfigTag(), getNoItemsMessage());
            } else if (nested == null) {
                nested = new JSONObject();
                // getNestedListKey, getNestedListAltKey and getMapKey pass the same arguments, and
                // parse reads getMapKey into valueMap.
                nested.put(getNestedListKey(), configObj);
            } else if (configObj != null) {
                // This replaces any value the nested object already held under that key.
                nested.put(getNestedListAltKey(), configObj);
            }
            RequestParams params = parse(nested);
            StringBuilder msg = new StringBuilder();
            msg.append(getUpdateLogPrefix());
            msg.append(params == null ? getNullConfigDefault() : params.toString());
            Logger2.debug(getUpdateLogTag(), msg.toString());
            // Only an accepted config is persisted, and the stored text is the combined nested
            // object that load and reload later parse directly.
            if (params != null) {
                config = params;
                saved = nested.toString();
            }
        } catch (Throwable e) {
            // Any exception resets config to defaults, unlike load and reload, which keep the
            // previous config.
            e.printStackTrace();
            config = new RequestParams();
        } finally {
            // Stores the applied config, or an empty value when none was applied
            synchronized (LOCK) {
                // Runs even after an exception or a rejected response and writes saved, which may
                // be empty; apply commits to disk asynchronously.
                context.getSharedPreferences(ClientManager.getInstance().get(sourceId).getPrefsName(), Context.MODE_PRIVATE)
                        .edit().putString(getCacheSaveKey(), saved).apply();
                // Type 1 is the type reload queries, so reload later reads back this text.
                EventReporter.report(context, 1, saved, sourceId);
            }
        }
    }

    /**
     * Restores config from the copy kept by EventReporter rather than from the preferences file;
     * an empty copy or a parse failure keeps the current config.
     */
    public void reload() {
        String tag = getReloadLogTag();
        try {
            // Type 1 matches the type save passes to EventReporter.report. Unlike load, this path
            // does not check the enabled flag.
            String data = EventReporter.query(context, 1, sourceId);
            if (TextUtils.isEmpty(data)) {
                Logger2.debug(tag, getEmptyReloadMessage());
                return;
            }
            RequestParams params = parse(PangleVideoBridge.jsonObjectInit(data));
            StringBuilder msg = new StringBuilder();
            msg.append(getReloadPrefix());
            msg.append(params == null ? getReloadNullText() : params.toString());
            Logger2.debug(tag, msg.toString());
            if (params != null) {
                config = params;
            }
        } catch (Throwable e) {
            Logger2.debug(tag, getReloadErrorMessagePrefix() + e.getMessage());
        }
    }

    /**
     * Never null, because config starts as a default instance and is only replaced with non-null
     * values.
     */
    public RequestParams getConfig() {
        return config;
    }

    /**
     * Starts from RequestParams defaults and overrides only the fields whose keys are present;
     * returns null if any step throws, including for a null argument or a key that holds the wrong
     * type.
     */
    private RequestParams parse(JSONObject json) {
        String mapKey = getMapKey();
        String listKey = getListKey();
        String optionKey = getOptionEnabledKey();
        String enabledKey = getEnabledKey();
        try {
            RequestParams params = new RequestParams();
            if (json.has(enabledKey)) {
                // Any non-zero integer means true; a value that can't be read as an int throws,
                // and the whole parse then returns null.
                params.enabled = json.getInt(enabledKey) != 0;
            }
            if (json.has(optionKey)) {
                params.active = json.getInt(optionKey) != 0;
            }
            // A present list becomes a map from each of its non-empty strings to 0, and an absent
            // key sets countMap to null, which differs from the empty map an empty array gives.
            // Example: ["x","","x"] gives {x=0}.
            if (json.has(listKey)) {
                JSONArray arr = json.getJSONArray(listKey);
                HashMap<String, Integer> map = new HashMap<>();
                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        String val = arr.getString(i);
                        if (!TextUtils.isEmpty(val)) {
                            map.put(val, 0);
                        }
                    }
                }
                params.countMap = map;
            } else {
                params.countMap = null;
            }
            // The string map follows the same pattern: entries with an empty key or value are
            // dropped, and absence means null rather than empty.
            if (json.has(mapKey)) {
                JSONObject obj = json.getJSONObject(mapKey);
                Map<String, String> map = new HashMap<>();
                if (obj.length() > 0) {
                    Iterator<String> keys = obj.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        String v = obj.getString(k);
                        if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                            map.put(k, v);
                        }
                    }
                }
                params.valueMap = map;
            } else {
                params.valueMap = null;
            }
            // optInt keeps the current default when a key is missing or not numeric, so these
            // lines never make parse fail.
            params.primaryLimit = json.optInt(getIntervalKey(), params.primaryLimit);
            params.primaryMin = json.optInt(getTimeoutKey(), params.primaryMin);
            params.primaryStep = json.optInt(getRetryCountKey(), params.primaryStep);
            params.secondaryLimit = json.optInt(getMaxCountKey(), params.secondaryLimit);
            params.secondaryMin = json.optInt(getMinCountKey(), params.secondaryMin);
            params.secondaryStep = json.optInt(getThresholdKey(), params.secondaryStep);
            params.longInterval = json.optInt(getBatchSizeKey(), params.longInterval);
            params.shortInterval = json.optInt(getDelayKey(), params.shortInterval);
            // optString falls back to the current name in the same way.
            params.name = json.optString(getLabelKey(), params.name);
            return params;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    // Reverses a per-index XOR applied to each character
    public static String xorDecode(String input) {
        // XOR with the same index undoes itself, so applying this twice restores the input.
        // Example: "ab" gives "ac", since 'a' ^ 0 is 'a' and 'b' ^ 1 is 'c'.
        char[] chars = input.toCharArray();
        int len = chars.length;
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (chars[i] ^ i);
        }
        return new String(chars);
    }

    /**
     * Each getter below calls StringDecryptor.decrypt anew on every call with a fixed pair of
     * arguments; nothing is cached.
     */
    public static String getMapKey() {
        return StringDecryptor.decrypt("092bbbd7dad5a0c263e7934a01d729201e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getListKey() {
        return StringDecryptor.decrypt("2c3fbd5c46926e7c8c80fe25b2d753048d9bb4b30b3a00a659c53ee853bfefdc",
                "50cbf27730f15b83");
    }

    public static String getEnabledKey() {
        return StringDecryptor.decrypt("158179529a86dcde57c4d86eccda941b", "50cbf27730f15b83");
    }

    public static String getOptionEnabledKey() {
        return StringDecryptor.decrypt("1225b739c3b58f81e13479e9620d7c0e", "50cbf27730f15b83");
    }

    public static String getIntervalKey() {
        return StringDecryptor.decrypt("62169be42f689ece8ae48f5449a3b3c0", "50cbf27730f15b83");
    }

    public static String getTimeoutKey() {
        return StringDecryptor.decrypt("2ff791753b74e4f7f07ff430ea0034ec", "50cbf27730f15b83");
    }

    public static String getRetryCountKey() {
        return StringDecryptor.decrypt("ef0918cb4e97dc3a66f868e43e0ebfc1", "50cbf27730f15b83");
    }

    public static String getMaxCountKey() {
        return StringDecryptor.decrypt("113f110d757aaba60964fea0917cec5a", "50cbf27730f15b83");
    }

    public static String getMinCountKey() {
        return StringDecryptor.decrypt("d9f4e3d15cab40e785491ae82bce8502", "50cbf27730f15b83");
    }

    public static String getThresholdKey() {
        return StringDecryptor.decrypt("e656e676e60f11c922dd10291c77a747", "50cbf27730f15b83");
    }

    public static String getBatchSizeKey() {
        return StringDecryptor.decrypt("7527d6e7fb76bb3711a6a6204bb0441a", "50cbf27730f15b83");
    }

    public static String getDelayKey() {
        return StringDecryptor.decrypt("5b6288b22542e8196f6ac8683b1b74b7fff2f384ceb706e98b56feb88cb2967c",
                "50cbf27730f15b83");
    }

    public static String getLabelKey() {
        return StringDecryptor.decrypt("49e091f66db7551c7c2299a27d069271", "50cbf27730f15b83");
    }

    public static String getNestedObjectKey() {
        return StringDecryptor.decrypt("b152ed7b80c27d9477ef63d47f0bb0e9", "50cbf27730f15b83");
    }

    /**
     * Same arguments as getMapKey and getNestedListAltKey, which keeps where save places the
     * merged map in step with where parse reads it.
     */
    public static String getNestedListKey() {
        return StringDecryptor.decrypt("092bbbd7dad5a0c263e7934a01d729201e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getNestedListAltKey() {
        return StringDecryptor.decrypt("092bbbd7dad5a0c263e7934a01d729201e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    /**
     * Read with optJSONArray, so a missing or non-array value skips merging instead of throwing.
     */
    public static String getItemsKey() {
        return StringDecryptor.decrypt("47e3565e7ed23e8bc7b73483f4666b848905e0506f129047babb70b3cf174487",
                "50cbf27730f15b83");
    }

    public static String getItemObjectKey() {
        return StringDecryptor.decrypt("b9a047d24a51333f4c776aafc8c7169b", "50cbf27730f15b83");
    }

    public static String getItemTypeKey() {
        return StringDecryptor.decrypt("f23cc0961ad9c76c61abd5cd888b2e99", "50cbf27730f15b83");
    }

    public static String getInnerObjectKey() {
        return StringDecryptor.decrypt("112c57d16a10e0e6fd9709f4b29f774b", "50cbf27730f15b83");
    }

    public static String getCountKey() {
        return StringDecryptor.decrypt("30bae7fc7a5772d5f3788eed33f84c141cabb65f33f71aca6ce512fcc85bbd44",
                "50cbf27730f15b83");
    }

    public static String getNoItemsMessage() {
        return StringDecryptor.decrypt("c91c25be1bf79fc3dd1a5902e1cf02c2e58c2dbcbcbaa4473889d6d08e5cedc3f8a375f2d67844a603440137c843ed6e",
                "50cbf27730f15b83");
    }

    /**
     * getNullConfigTag, getUpdateLogTag, getLoadLogTag, getSkipTag and getReloadLogTag all pass
     * identical arguments.
     */
    public static String getNullConfigTag() {
        return StringDecryptor.decrypt("7f55622342cbebdd0380553c1a02fed01e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getUpdateLogTag() {
        return StringDecryptor.decrypt("7f55622342cbebdd0380553c1a02fed01e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getUpdateLogPrefix() {
        return StringDecryptor.decrypt("a0ee7a350e3618956b8094ee7ca5e9257e7199fae15e001f93e39de233eade781e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getConfigLogPrefix() {
        return StringDecryptor.decrypt("e5b9f9b5c150759753abb9495876848d6e958b8ba4503517e57497ebdfa158b6",
                "50cbf27730f15b83");
    }

    /**
     * getNullConfigDefault and getReloadNullText pass the same arguments as this getter.
     */
    public static String getNullConfigText() {
        return StringDecryptor.decrypt("f8a375f2d67844a603440137c843ed6e", "50cbf27730f15b83");
    }

    public static String getLoadLogTag() {
        return StringDecryptor.decrypt("7f55622342cbebdd0380553c1a02fed01e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getNoCacheMessage() {
        return StringDecryptor.decrypt("e5b9f9b5c150759753abb9495876848d9658f100f80447e17da2a4fd5e8decbd",
                "50cbf27730f15b83");
    }

    public static String getSkipTag() {
        return StringDecryptor.decrypt("7f55622342cbebdd0380553c1a02fed01e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getSkipNullText() {
        return StringDecryptor.decrypt("a0ee7a350e3618956b8094ee7ca5e9251d94da5e8f1c78d4d84b828622524f851e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getNullConfigDefault() {
        return StringDecryptor.decrypt("f8a375f2d67844a603440137c843ed6e", "50cbf27730f15b83");
    }

    /**
     * save compares this value by exact equals against each item's type string.
     */
    public static String getTargetType() {
        return StringDecryptor.decrypt("ffa278f99f7bced677439cc2cc73634b", "50cbf27730f15b83");
    }

    public static String getReloadLogTag() {
        return StringDecryptor.decrypt("7f55622342cbebdd0380553c1a02fed01e800bf26fbc9aabf3b06cd07f2b4c90",
                "50cbf27730f15b83");
    }

    public static String getEmptyReloadMessage() {
        return StringDecryptor.decrypt("5a060045876157eee8efeddfccc19f033785e81704bdc37dc8e9fd067e06180cc46b8162e14fa08180db4c6931c756d0",
                "50cbf27730f15b83");
    }

    public static String getReloadErrorMessagePrefix() {
        return StringDecryptor.decrypt("5a060045876157eee8efeddfccc19f033785e81704bdc37dc8e9fd067e06180c1c9fdb61cca34e656f6d29f588116d6c",
                "50cbf27730f15b83");
    }

    public static String getReloadPrefix() {
        return StringDecryptor.decrypt("5a060045876157eee8efeddfccc19f033785e81704bdc37dc8e9fd067e06180c77163bd0e17e8ff43db15d6764430cba",
                "50cbf27730f15b83");
    }

    public static String getReloadNullText() {
        return StringDecryptor.decrypt("f8a375f2d67844a603440137c843ed6e", "50cbf27730f15b83");
    }

    public static String getReloadErrorPrefix() {
        return StringDecryptor.decrypt("e5b9f9b5c150759753abb9495876848d72afee1b11683ed316d7415dffc3a10a",
                "50cbf27730f15b83");
    }

    /**
     * Same arguments as getCacheSaveKey, which ties load's read to save's write;
     * getRecoveryCacheKey, getFailureCacheKey and getFallbackCacheKey pass them too.
     */
    public static String getStoredConfigKey() {
        return StringDecryptor.decrypt("40430332b50a589e68e62bb92a56253e", "50cbf27730f15b83");
    }

    public static String getCacheSaveKey() {
        return StringDecryptor.decrypt("40430332b50a589e68e62bb92a56253e", "50cbf27730f15b83");
    }

    public static String getRecoveryCacheKey() {
        return StringDecryptor.decrypt("40430332b50a589e68e62bb92a56253e", "50cbf27730f15b83");
    }

    public static String getFailureCacheKey() {
        return StringDecryptor.decrypt("40430332b50a589e68e62bb92a56253e", "50cbf27730f15b83");
    }

    public static String getFallbackCacheKey() {
        return StringDecryptor.decrypt("40430332b50a589e68e62bb92a56253e", "50cbf27730f15b83");
    }
}
