/*
 * Keeps SDK settings and per-placement ad entry configs in persistent key-value storage and
 * mirrors them in memory: one SdkConfig in a static field and a static HashMap of AdConfig keyed
 * by app key plus entry name. initCache preloads entries whose keys start with the SDK key prefix,
 * while loadEntry fills the map lazily from PreferenceStore on a miss. putEntry and storeSettings
 * write storage and memory together, so later reads see the new values. Expiry, throttle and
 * refresh checks compare stored timestamps with intervals from the settings, and
 * createDefaultSettings supplies values when nothing is stored.
 */
package com.mbridge.msdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.config.defaults.DefaultUrls;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.same.CommonConstants;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.SharedPrefsUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Central configuration/settings manager.
 * Loads, caches, and provides access to ad entry configs and SDK settings.
 * Uses a synchronized singleton and a HashMap in-memory cache.
 */
public class ConfigCacheManager {

    public static final String TAG = "d";

    /**
     * Created lazily under the class lock by getInstance; the constructor is private, so this is
     * the only instance.
     */
    private static ConfigCacheManager instance;
    /**
     * One value shared by every key: once set, loadSettings returns it without reading storage,
     * and only storeSettings (directly or through stampSettingsTime) replaces it.
     */
    private static volatile SdkConfig cachedSettings = null;

    // In-memory entry cache
    private static HashMap<String, AdConfig> entryCache = new HashMap<>();

    private ConfigCacheManager() {
    }

    public static synchronized ConfigCacheManager getInstance() {
        if (instance == null) {
            instance = new ConfigCacheManager();
        }
        return instance;
    }

    /**
     * Separator between app key and entry name in putEntry's storage keys; keySeparator,
     * throttleSeparator, entryKeyPrefix, timestampSeparator and entryKeySeparator all pass
     * identical arguments to StringDecryptor.decrypt.
     */
    public static String keySeparator() {
        return StringDecryptor.decrypt("1854ae743853ce3064dff7f9afc1f4f8", "4856eae4a2bbc228");
    }

    /**
     * Passes the same arguments as rawValuePrefix, which removeValue and readPrefixedValue use
     * respectively.
     */
    public static String removeKeyPrefix() {
        return StringDecryptor.decrypt("787edc9a8f66e5f3bc67f664694c9ca1", "4856eae4a2bbc228");
    }

    /**
     * JSON field that stampEntryTime sets to the current time in milliseconds; timestampKey passes
     * the same arguments.
     */
    public static String lastUpdatedKey() {
        return StringDecryptor.decrypt("c98e6ee102f6fc0859556bae6a5b535a", "4856eae4a2bbc228");
    }

    public static String throttleSeparator() {
        return StringDecryptor.decrypt("1854ae743853ce3064dff7f9afc1f4f8", "4856eae4a2bbc228");
    }

    /**
     * Field that loadSettings strips from the stored JSON before parsing, together with
     * legacyKeyTwo.
     */
    public static String legacyKeyOne() {
        return StringDecryptor.decrypt("2865e155a7902fd89066dad8ab339028", "4856eae4a2bbc228");
    }

    public static String entryKeyPrefix() {
        return StringDecryptor.decrypt("1854ae743853ce3064dff7f9afc1f4f8", "4856eae4a2bbc228");
    }

    /**
     * Name of the JSON array whose first elements mergeJson merges recursively instead of
     * overwriting.
     */
    public static String mergeArrayKey() {
        return StringDecryptor.decrypt("e1d6682f2c2a0d321472002cd814edca", "4856eae4a2bbc228");
    }

    /**
     * Preference file that initCache opens through FastKV or SharedPreferences; defaultPayloadKey
     * passes the same arguments.
     */
    public static String prefsFileName() {
        return StringDecryptor.decrypt("4e14f18388881e0ed0439ad02cdfa0d5", "4856eae4a2bbc228");
    }

    public static String timestampKey() {
        return StringDecryptor.decrypt("c98e6ee102f6fc0859556bae6a5b535a", "4856eae4a2bbc228");
    }

    public static String timestampSeparator() {
        return StringDecryptor.decrypt("1854ae743853ce3064dff7f9afc1f4f8", "4856eae4a2bbc228");
    }

    public static String defaultPayloadKey() {
        return StringDecryptor.decrypt("4e14f18388881e0ed0439ad02cdfa0d5", "4856eae4a2bbc228");
    }

    public static String legacyKeyTwo() {
        return StringDecryptor.decrypt("971f8fdecf0c2ca0b8ccf566bb831bd1", "4856eae4a2bbc228");
    }

    public static String rawValuePrefix() {
        return StringDecryptor.decrypt("787edc9a8f66e5f3bc67f664694c9ca1", "4856eae4a2bbc228");
    }

    public static String entryKeySeparator() {
        return StringDecryptor.decrypt("1854ae743853ce3064dff7f9afc1f4f8", "4856eae4a2bbc228");
    }

    // --- Settings storage and retrieval ---

    public final void storeSettings(String key, String json) {
        // Raw JSON is stored first, then the shared settings are replaced; if parsing yields null
        // the field becomes null, so the next loadSettings rereads storage.
        PreferenceStore.getInstance().putString(key, json);
        cachedSettings = SdkConfig.fromJson(json);
        if (cachedSettings != null) {
            cachedSettings.initLanguageUrls();
        }
    }

    /**
     * Returns "" for a null key, a missing value or any exception, never null, so callers can test
     * the result with TextUtils.isEmpty.
     */
    public final String readValue(String key) {
        if (key == null) {
            return "";
        }
        try {
            String value = PreferenceStore.getInstance().getString(key);
            return value != null ? value : "";
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Unlike readValue there is no null guard or exception handling; the result is whatever
     * PreferenceStore returns.
     */
    public final String readPrefixedValue(String key) {
        return PreferenceStore.getInstance().getString(rawValuePrefix() + key);
    }

    /**
     * The entry comes from entryCache, so switching sound mode from 0 to 1 changes the cached
     * object: later getEntry calls see 1. Nothing is written to storage, so a reload from
     * preferences brings back the stored value.
     */
    public final AdConfig getEntryAndMarkRead(String appKey, String entryName) {
        AdConfig config = loadEntry(appKey, entryName);
        if (config != null && config.getSoundMode() == 0) {
            config.setSoundMode(1);
        }
        return config;
    }

    /**
     * Plain lookup through loadEntry; may return null.
     */
    public final AdConfig getEntry(String appKey, String entryName) {
        return loadEntry(appKey, entryName);
    }

    /**
     * Only an existing, non-empty entry is stamped. Rewriting through putEntry updates storage and
     * entryCache together. Malformed JSON is logged and the entry is left unchanged.
     */
    public final void stampEntryTime(String appKey, String entryName) {
        try {
            String entryStr = PreferenceStore.getInstance().getString(appKey + timestampSeparator() + entryName);
            if (!TextUtils.isEmpty(entryStr)) {
                JSONObject jsonObject = new JSONObject(entryStr);
                jsonObject.put(lastUpdatedKey(), System.currentTimeMillis());
                putEntry(appKey, entryName, jsonObject.toString());
            }
        } catch (Throwable th2) {
            Logger2.d(TAG, th2.getMessage());
        }
    }

    /**
     * Never returns null; the fresh AdConfig.create() object for a missing entry is not put into
     * entryCache.
     */
    public final AdConfig getEntryOrDefault(String appKey, String entryName) {
        AdConfig config = loadEntry(appKey, entryName);
        if (config == null) {
            return AdConfig.create();
        }
        return config;
    }

    /**
     * Goes through storeSettings, so the in-memory settings are reparsed with the new timestamp.
     * Empty or missing settings are skipped.
     */
    public final void stampSettingsTime(String key) {
        try {
            String readValue = readValue(key);
            if (!TextUtils.isEmpty(readValue)) {
                JSONObject jsonObject = new JSONObject(readValue);
                jsonObject.put(timestampKey(), System.currentTimeMillis());
                storeSettings(key, jsonObject.toString());
            }
        } catch (Throwable th2) {
            Logger2.d(TAG, th2.getMessage());
        }
    }

    /**
     * Expire time is in seconds and last update in milliseconds. For example, with 3600 and last
     * update T, the result stays false until T + 3,600,000 ms. Missing settings count as expired.
     */
    public final boolean isExpired(String appKey) {
        boolean expired = true;
        SdkConfig settings = loadSettings(appKey);
        if (settings != null) {
            long expireMs = settings.getExpireTime() * 1000L;
            long updated = settings.getLastUpdate();
            long now = System.currentTimeMillis();
            if (updated + expireMs > now) {
                expired = false;
            }
        }
        return expired;
    }

    /**
     * Same as getEntryOrDefault, except that a found entry also goes through the sound-mode change
     * in getEntryAndMarkRead.
     */
    public final AdConfig getEntryOrEmpty(String appKey, String entryName) {
        AdConfig config = getEntryAndMarkRead(appKey, entryName);
        if (config == null) {
            return AdConfig.create();
        }
        return config;
    }

    /**
     * Removes only the stored value; entryCache and the shared settings are not touched.
     */
    public final void removeValue(String key) {
        PreferenceStore.getInstance().remove(removeKeyPrefix() + key);
    }

    /**
     * Storage is read only while nothing is cached, so the key matters only on the first
     * successful load. A parse failure is printed and leaves the field null, so the next call
     * retries.
     */
    public final SdkConfig loadSettings(String key) {
        String legacyOne = legacyKeyOne();
        String legacyTwo = legacyKeyTwo();
        if (cachedSettings == null) {
            try {
                String readValue = PreferenceStore.getInstance().getString(key);
                if (!TextUtils.isEmpty(readValue)) {
                    JSONObject json = new JSONObject(readValue);
                    if (json.has(legacyOne)) {
                        json.remove(legacyOne);
                    }
                    if (json.has(legacyTwo)) {
                        json.remove(legacyTwo);
                    }
                    cachedSettings = SdkConfig.fromJson(json.toString());
                    if (cachedSettings != null) {
                        cachedSettings.initLanguageUrls();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedSettings;
    }

    /**
     * Never returns null: an empty key skips storage, and a missing value or exception yields a
     * new default object.
     */
    public final SdkConfig getSettingsOrDefault(String key) {
        try {
            if (TextUtils.isEmpty(key)) {
                return createDefaultSettings();
            }
            SdkConfig loaded = loadSettings(key);
            if (loaded == null) {
                loaded = createDefaultSettings();
            }
            return loaded;
        } catch (Exception e) {
            return createDefaultSettings();
        }
    }

    /**
     * The last grant time for each app key, level and placement combination is kept in
     * SharedPrefsUtil. With a TTL of 60 s, last = 1,000,000 and now = 1,050,000, the check
     * 1,060,000 <= 1,050,000 fails, so the result is false. Any exception also yields false.
     */
    public final boolean tryAcquireThrottle(String appKey, int level, String placement) {
        boolean acquired = false;
        String separator = throttleSeparator();
        try {
            android.content.Context context = com.mbridge.msdk.foundation.controller.SdkController.getInstance().getContext();
            String compositeKey = appKey + separator + level + separator + placement;
            long now = System.currentTimeMillis();
            long lastRequestTime = (long) SharedPrefsUtil.get(context, compositeKey, 0L);
            SdkConfig loaded = loadSettings(appKey);
            if (loaded == null) {
                // Without stored settings the last request time is ignored
                lastRequestTime = 0;
                loaded = getInstance().createDefaultSettings();
            }
            // With default settings this comes from createDefaultSettings, and the stored last
            // time was zeroed above, so the first call is always granted.
            long throttleSeconds = loaded.getTtlSeconds();
            if (lastRequestTime + throttleSeconds * 1000L <= now) {
                acquired = true;
                // The time is recorded only when a request is granted, so the window counts from
                // the last grant, not from the last attempt.
                SharedPrefsUtil.put(context, compositeKey, now);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return acquired;
    }

    public final boolean shouldRefresh(String placement, String appKey) {
        SdkConfig loaded = loadSettings(appKey);
        // An expired or missing settings record triggers a node info request at throttle level 1,
        // at most once per TTL window for this placement. The result still uses the settings
        // loaded before the request.
        if (isExpired(appKey)) {
            if (tryAcquireThrottle(appKey, 1, placement)) {
                new NodeInfo().requestNodeInfo(
                        com.mbridge.msdk.foundation.controller.SdkController.getInstance().getContext(),
                        appKey,
                        com.mbridge.msdk.foundation.controller.SdkController.getInstance().getAppSecret()
                );
            }
        }
        // This call also applies the sound-mode change of getEntryAndMarkRead.
        AdConfig entry = getEntryAndMarkRead(appKey, placement);
        // With no settings or no entry the answer is always true.
        if (loaded != null && entry != null) {
            long refreshSeconds = loaded.getRefreshInterval();
            long entryTime = entry.getTimestamp();
            long currentTime = System.currentTimeMillis();
            // With a refresh interval of 1800 s and entry time E, refresh is refused until E +
            // 1,800,000 ms.
            if (entryTime + refreshSeconds * 1000L > currentTime) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new object on each call, so callers can change it without affecting others.
     */
    public final SdkConfig createDefaultSettings() {
        SdkConfig defaultSettings = new SdkConfig();
        defaultSettings.setRetryLimit(1);
        defaultSettings.setEnabled(true);
        defaultSettings.setCacheTtl(3600L);
        defaultSettings.setTimeout(0);
        defaultSettings.setDebug(false);
        defaultSettings.setReportEnabled(false);
        defaultSettings.setSessionTimeout(7200L);
        defaultSettings.setPayloadKey(defaultPayloadKey());
        defaultSettings.setDebugLevel(1);
        defaultSettings.setInterval(1800L);
        defaultSettings.setCacheMaxAge(259200);
        defaultSettings.setMaxCount(10);
        defaultSettings.setLocaleMode(1);
        defaultSettings.setBatchMode(1);
        defaultSettings.setNetworkMode(1);
        defaultSettings.setRetryPolicy(0);
        defaultSettings.setCompression(1);
        defaultSettings.setMinLevel(-1);
        defaultSettings.setPageSize(0);
        defaultSettings.setPrimaryUrl(DefaultUrls.PRIMARY_URL);
        defaultSettings.setSecondaryUrl(DefaultUrls.SECONDARY_URL);
        defaultSettings.setTimeoutLimit(120);
        defaultSettings.setVerbose(false);
        defaultSettings.setOffset(0);
        defaultSettings.setMaxBatch(120);
        defaultSettings.setSyncMode(1);
        defaultSettings.setTemplate(CommonConstants.TEMPLATE_URL);
        defaultSettings.setSecondaryHost(CommonConstants.SECONDARY_HOST);
        defaultSettings.setPrimaryHost(CommonConstants.PRIMARY_HOST);
        defaultSettings.setBufferSize(10);
        defaultSettings.setFallbackHost(CommonConstants.FALLBACK_HOST);
        defaultSettings.setThreadCount(10);
        defaultSettings.setSampleCount(0);
        defaultSettings.setPriority(0);
        defaultSettings.setSettingsUrl("");
        defaultSettings.setPollInterval(1);
        defaultSettings.setCompressEnabled(false);
        defaultSettings.setSoundLevel(1);
        defaultSettings.setUseCache(true);
        return defaultSettings;
    }

    /**
     * Changes defaultJson in place and returns it: each top-level key of realJson overwrites the
     * default. If defaultJson is null or empty, realJson is returned as is, even when null. If
     * realJson is null or empty, defaultJson comes back unchanged.
     */
    public final JSONObject mergeJson(JSONObject defaultJson, JSONObject realJson) {
        String arrayKey = mergeArrayKey();
        if (defaultJson == null || defaultJson.length() == 0) {
            return realJson;
        }
        if (realJson != null && realJson.length() != 0) {
            Iterator<String> keys = realJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // Every key except the array key, and the array key too when defaultJson lacks
                    // it, is copied over directly.
                    if (!arrayKey.equals(key) || !defaultJson.has(arrayKey)) {
                        defaultJson.put(key, realJson.opt(key));
                    } else {
                        JSONArray defaultArray = defaultJson.getJSONArray(arrayKey);
                        JSONArray realArray = realJson.getJSONArray(arrayKey);
                        // Only index 0 of the two arrays is merged; the remaining default elements
                        // stay. A non-object element or missing index throws, is printed, and
                        // leaves that key unmerged.
                        defaultArray.put(0, mergeJson((JSONObject) defaultArray.get(0), (JSONObject) realArray.get(0)));
                        defaultJson.put(key, defaultArray);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return defaultJson;
    }

    /**
     * Preloads entryCache with every stored entry whose key starts with sdkKey plus
     * entryKeyPrefix. Values are parsed with AdConfig.fromJson.
     */
    public static void initCache(Context context, String sdkKey) {
        String prefsName = prefsFileName();
        ThreadController.getInstance();
        FastKV fastKV = null;
        try {
            String configPath = CacheManager.getPath(CacheDir.CONFIG);
            fastKV = new FastKV.Builder(configPath, prefsName).build();
        } catch (Exception e) {
            // A FastKV build failure switches to the platform SharedPreferences file of the same
            // name.
            fastKV = null;
        }
        String entryKeyPrefix = entryKeyPrefix();
        if (fastKV != null) {
            Map<String, Object> all = null;
            try {
                all = fastKV.getAll();
            } catch (Exception e) {
                // If FastKV opened but getAll fails, nothing is loaded, and SharedPreferences is
                // not tried.
                all = null;
            }
            if (all != null) {
                try {
                    Set<String> keys = all.keySet();
                    for (String key : keys) {
                        if (key.startsWith(sdkKey + entryKeyPrefix)) {
                            // A value that is not a String throws ClassCastException. The catch
                            // sits outside the loop, so the remaining keys are skipped.
                            String value = (String) all.get(key);
                            AdConfig config = AdConfig.fromJson(value);
                            entryCache.put(key, config);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Mode 0 is Context.MODE_PRIVATE. The same prefix filter and cast rules as the
                // FastKV branch apply.
                Map<String, ?> all = context.getSharedPreferences(prefsName, 0).getAll();
                Set<String> keys = all.keySet();
                for (String key : keys) {
                    if (key.startsWith(sdkKey + entryKeyPrefix)) {
                        Object obj = all.get(key);
                        String configStr = (String) obj;
                        AdConfig config = AdConfig.fromJson(configStr);
                        entryCache.put(key, config);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty app key falls back to the SDK's current app key. The cache key joins the app key
     * and entry name with entryKeySeparator, which takes the same arguments as putEntry's
     * keySeparator.
     */
    private AdConfig loadEntry(String appKey, String entryName) {
        String effectiveAppKey = appKey;
        if (TextUtils.isEmpty(appKey)) {
            effectiveAppKey = SdkController.getInstance().getAppKey();
        }
        String cacheKey = effectiveAppKey + entryKeySeparator() + entryName;
        AdConfig retConfig = null;
        // containsKey is true even for a stored null, so a missing entry is looked up in storage
        // only once until putEntry replaces it.
        if (entryCache.containsKey(cacheKey)) {
            retConfig = entryCache.get(cacheKey);
        } else {
            try {
                String entryStr = PreferenceStore.getInstance().getString(cacheKey);
                retConfig = AdConfig.fromJson(entryStr);
                // Not reached when reading or parsing throws, so a failed lookup is retried on the
                // next call.
                entryCache.put(cacheKey, retConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retConfig;
    }

    /**
     * Writes storage first, then replaces the cached object, so any earlier in-memory change such
     * as the sound mode is discarded.
     */
    public final void putEntry(String appKey, String entryName, String entryJsonStr) {
        String cacheKey = appKey + keySeparator() + entryName;
        PreferenceStore.getInstance().putString(cacheKey, entryJsonStr);
        AdConfig config = AdConfig.fromJson(entryJsonStr);
        entryCache.put(cacheKey, config);
    }
}
