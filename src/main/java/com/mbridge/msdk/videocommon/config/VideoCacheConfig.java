/*
 * Holds timing, frequency and per-unit settings that are read from a JSON string and written back
 * out as a JSONObject. fromJson is the entry point: it fills the private fields and applies
 * defaults for absent values. The getters expose those fields and convert three of the second
 * counts to milliseconds. toJson rebuilds a JSONObject through the key getters at the bottom of
 * the class, and each parse key getter passes the same arguments as its write counterpart, so both
 * directions use one key per shared field. No locking guards the fields or the lazily built
 * frequency map.
 */
package com.mbridge.msdk.videocommon.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.mbridge.msdk.videocommon.b.SettingItem;
import obfuscation.runtime.strings.StringDecryptor;

public class VideoCacheConfig {
    /**
     * Set only by fromJson and read through getCacheKey. It has no setter and toJson does not
     * write it, so it does not survive a toJson then fromJson round trip.
     */
    private String cacheKey;
    /**
     * Starts as an empty string so it stays non-null even if fromJson fails after construction.
     * Like cacheKey, fromJson reads it but toJson does not write it.
     */
    private String sign = "";
    /**
     * Durations are stored in seconds. getCacheMillis, getExpireMillis and getPreloadMillis scale
     * to milliseconds on read, while the report and minimum interval values are returned as
     * seconds.
     */
    private long cacheSeconds;
    private long expireSeconds;
    private long preloadSeconds;
    private long reportSeconds;
    private long minIntervalSeconds;
    private Map<String, Integer> frequencyMap;
    private Map<String, SettingItem> unitSettings;
    /**
     * toJson writes it and setCount sets it, but fromJson does not read it, so a freshly parsed
     * config holds 0.
     */
    private int count = 0;
    /**
     * fromJson gives it no fallback, so an absent value yields 0. No setter exists.
     */
    private long maxLoadCount;
    private String extra = "";

    public final String getExtra() {
        return this.extra;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final String getSign() {
        return this.sign;
    }

    /**
     * Example: the fromJson default of 43200 seconds gives 43,200,000 ms. A stored value above
     * Long.MAX_VALUE / 1000 would overflow and wrap.
     */
    public final long getCacheMillis() {
        return this.cacheSeconds * 1000L;
    }

    /**
     * With the fromJson default of 5400 seconds this returns 5,400,000 ms.
     */
    public final long getExpireMillis() {
        return this.expireSeconds * 1000L;
    }

    public final long getPreloadMillis() {
        return this.preloadSeconds * 1000L;
    }

    public final long getReportSeconds() {
        return this.reportSeconds;
    }

    public final long getMinIntervalSeconds() {
        return this.minIntervalSeconds;
    }

    public final long getMaxLoadCount() {
        return this.maxLoadCount;
    }

    /**
     * When nothing was parsed or set, this builds the map lazily, puts 1000 under the keys from
     * getFirstUnitKey, getDefaultUnitKey and getDefaultFrequencyKey, and keeps it. Later calls and
     * toJson then see the same instance, and changes callers make to the returned map show up in
     * toJson.
     */
    public final Map<String, Integer> getFrequencyMap() {
        if (this.frequencyMap == null) {
            this.frequencyMap = new HashMap();
            this.frequencyMap.put(getFirstUnitKey(), 1000);
            this.frequencyMap.put(getDefaultUnitKey(), 1000);
            this.frequencyMap.put(getDefaultFrequencyKey(), 1000);
        }
        return this.frequencyMap;
    }

    public final Map<String, SettingItem> getUnitSettings() {
        return this.unitSettings;
    }

    /**
     * Each map section has its own try, so a failure while building the frequency object or the
     * unit array drops only that section. The scalar puts share the outer try, so an exception
     * there skips the remaining puts and returns what was added so far. Null or empty maps are
     * left out entirely instead of being written as empty containers.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (frequencyMap != null && frequencyMap.size() > 0) {
                try {
                    JSONObject frequencyMapObj = new JSONObject();
                    Iterator<Map.Entry<String, Integer>> it = frequencyMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Integer> entry = it.next();
                        // A null Integer value throws here. The inner catch absorbs it and the
                        // whole frequency object is left out.
                        frequencyMapObj.put(entry.getKey(), entry.getValue().intValue());
                    }
                    json.put(getFrequencyMapKey(), frequencyMapObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (unitSettings != null && unitSettings.size() > 0) {
                try {
                    JSONArray array = new JSONArray();
                    Iterator<Map.Entry<String, SettingItem>> it = unitSettings.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, SettingItem> entry = it.next();
                        JSONObject obj = new JSONObject();
                        String key = entry.getKey();
                        SettingItem item = entry.getValue();
                        // A null SettingItem still adds an empty object, which keeps the array
                        // length equal to the map size.
                        if (item != null) {
                            // The map key goes under getUnitNameKey, while the item's getName and
                            // getLevel go under getUnitIdKey and getUnitSignKey.
                            obj.put(getUnitIdKey(), item.getName());
                            obj.put(getUnitSignKey(), item.getLevel());
                            obj.put(getUnitNameKey(), key);
                        }
                        array.put(obj);
                    }
                    json.put(getUnitSettingsKey(), array);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Durations are written in seconds as stored, not as the millisecond values the
            // getters return. minIntervalSeconds is written under the same key fromJson reads it
            // from.
            json.put(getCacheSecondsKey(), cacheSeconds);
            json.put(getExpireSecondsKey(), expireSeconds);
            json.put(getPreloadSecondsKey(), preloadSeconds);
            json.put(getReportSecondsKey(), reportSeconds);
            json.put(getLoadSecondsKey(), minIntervalSeconds);
            json.put(getMaxLoadCountKey(), maxLoadCount);
            json.put(getExtraKey(), extra);
            json.put(getCountKey(), count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    public final void setCacheSeconds(long cacheSeconds) {
        this.cacheSeconds = cacheSeconds;
    }

    public final void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public final void setPreloadSeconds(long preloadSeconds) {
        this.preloadSeconds = preloadSeconds;
    }

    public final void setReportSeconds(long reportSeconds) {
        this.reportSeconds = reportSeconds;
    }

    public final void setMinIntervalSeconds(long minIntervalSeconds) {
        this.minIntervalSeconds = minIntervalSeconds;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setUnitSettings(Map<String, SettingItem> unitSettings) {
        this.unitSettings = unitSettings;
    }

    public final void setFrequencyMap(Map<String, Integer> frequencyMap) {
        this.frequencyMap = frequencyMap;
    }

    /**
     * Returns null for null or empty input. The object is created before parsing, so malformed
     * JSON still yields a non-null config with numbers at 0 and strings empty, not the optLong
     * defaults below. A failure partway through keeps whatever fields were already set.
     */
    public static VideoCacheConfig fromJson(String jsonString) {
        VideoCacheConfig config = null;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                config = new VideoCacheConfig();
                JSONObject json = new JSONObject(jsonString);
                // A missing or empty object leaves frequencyMap null, so getFrequencyMap later
                // supplies its three defaults.
                JSONObject frequencyJson = json.optJSONObject(getFrequencyMapParseKey());
                config.cacheKey = json.optString(getCacheKeyParseKey(), "");
                config.sign = json.optString(getSignParseKey(), "");
                if (frequencyJson != null && frequencyJson.length() > 0) {
                    Map<String, Integer> frequencyMap = new HashMap<>();
                    Iterator keys = frequencyJson.keys();
                    while (keys != null && keys.hasNext()) {
                        String key = (String) keys.next();
                        // optInt returns 1000 when a value is missing or not numeric. For example,
                        // {"k":"x"} stores k as 1000, while a numeric string such as "12" is
                        // coerced to 12.
                        Integer value = Integer.valueOf(frequencyJson.optInt(key, 1000));
                        // Empty keys are skipped, so they never enter the map.
                        if (!TextUtils.isEmpty(key)) {
                            // a zero frequency falls back to the default of 1000
                            if (!TextUtils.isEmpty(key) && value.intValue() == 0) {
                                frequencyMap.put(key, 1000);
                            } else {
                                frequencyMap.put(key, value);
                            }
                        }
                    }
                    config.frequencyMap = frequencyMap;
                }
                // SettingItem.parseMap does the unit parsing and receives null when the key is
                // absent.
                config.unitSettings = SettingItem.parseMap(json.optJSONArray(getUnitSettingsParseKey()));
                // When keys are absent the defaults are 43200 s cache, 5400 s expire, 3600 s
                // preload and report, and a 5 s minimum interval.
                config.cacheSeconds = json.optLong(getCacheSecondsParseKey(), 43200L);
                config.expireSeconds = json.optLong(getExpireSecondsParseKey(), 5400L);
                config.preloadSeconds = json.optLong(getPreloadSecondsParseKey(), 3600L);
                config.reportSeconds = json.optLong(getReportSecondsParseKey(), 3600L);
                config.minIntervalSeconds = json.optLong(getLoadSecondsParseKey(), 5L);
                config.maxLoadCount = json.optLong(getMaxLoadCountParseKey());
                config.extra = json.optString(getExtraParseKey(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    /**
     * The key getters call StringDecryptor.decrypt with fixed arguments on every call, and nothing
     * is cached. This one passes the same arguments as getFrequencyMapParseKey.
     */
    public static String getFrequencyMapKey() {
        return StringDecryptor.decrypt("54a3059260e89af7e26152ba85a5973b", "9b2f09d4449233c0");
    }

    public static String getCacheSecondsKey() {
        return StringDecryptor.decrypt("97a7a8d8d0a6cbf8687984d435fb09a5", "9b2f09d4449233c0");
    }

    public static String getExtraParseKey() {
        return StringDecryptor.decrypt("06d05729b89ed1c5a69caed86e1c4c34", "9b2f09d4449233c0");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("05ee6b7aeb88a5afab5f3dba857aa73e", "9b2f09d4449233c0");
    }

    public static String getExpireSecondsKey() {
        return StringDecryptor.decrypt("54fe6be60580429ff9e67e5a13f3b286", "9b2f09d4449233c0");
    }

    public static String getCacheSecondsParseKey() {
        return StringDecryptor.decrypt("97a7a8d8d0a6cbf8687984d435fb09a5", "9b2f09d4449233c0");
    }

    public static String getMaxLoadCountKey() {
        return StringDecryptor.decrypt("e67e405be13c3091c0cb66039b900048", "9b2f09d4449233c0");
    }

    public static String getUnitSettingsKey() {
        return StringDecryptor.decrypt("00e26e8f4fb122291e91718c2b37a904", "9b2f09d4449233c0");
    }

    /**
     * In this class, getDefaultFrequencyKey, getDefaultUnitKey and getFirstUnitKey are used only
     * to seed the default map in getFrequencyMap.
     */
    public static String getDefaultFrequencyKey() {
        return StringDecryptor.decrypt("fce911d5037556257f7327462e00bd6a", "9b2f09d4449233c0");
    }

    /**
     * In this class only toJson uses this key, and fromJson reads nothing under it.
     */
    public static String getCountKey() {
        return StringDecryptor.decrypt("97178b32e4fde9a68dc77bb23f5a67b8", "9b2f09d4449233c0");
    }

    public static String getSignParseKey() {
        return StringDecryptor.decrypt("18972026e07bbff8d62f1d0b425a8459", "9b2f09d4449233c0");
    }

    public static String getExtraKey() {
        return StringDecryptor.decrypt("06d05729b89ed1c5a69caed86e1c4c34", "9b2f09d4449233c0");
    }

    public static String getMaxLoadCountParseKey() {
        return StringDecryptor.decrypt("e67e405be13c3091c0cb66039b900048", "9b2f09d4449233c0");
    }

    public static String getDefaultUnitKey() {
        return StringDecryptor.decrypt("e3301ce0f61260d427f15d08280b3fed", "9b2f09d4449233c0");
    }

    public static String getExpireSecondsParseKey() {
        return StringDecryptor.decrypt("54fe6be60580429ff9e67e5a13f3b286", "9b2f09d4449233c0");
    }

    public static String getPreloadSecondsKey() {
        return StringDecryptor.decrypt("b2127f3742eb90e7cd76fd67d12d5eb5", "9b2f09d4449233c0");
    }

    /**
     * Neither this getter nor getSignParseKey has a write counterpart, which matches toJson not
     * writing cacheKey or sign.
     */
    public static String getCacheKeyParseKey() {
        return StringDecryptor.decrypt("8b71d945b53ed79f00e652d7b3b6db9a", "9b2f09d4449233c0");
    }

    public static String getLoadSecondsKey() {
        return StringDecryptor.decrypt("003d84b7e86719fc07f14484b1950e89", "9b2f09d4449233c0");
    }

    public static String getUnitNameKey() {
        return StringDecryptor.decrypt("567dbcc73b8b1bac904ac7eba7095b8c", "9b2f09d4449233c0");
    }

    public static String getLoadSecondsParseKey() {
        return StringDecryptor.decrypt("003d84b7e86719fc07f14484b1950e89", "9b2f09d4449233c0");
    }

    public static String getUnitSignKey() {
        return StringDecryptor.decrypt("a234db781bc4707da48398d6a1cb43f4", "9b2f09d4449233c0");
    }

    public static String getFrequencyMapParseKey() {
        return StringDecryptor.decrypt("54a3059260e89af7e26152ba85a5973b", "9b2f09d4449233c0");
    }

    public static String getUnitSettingsParseKey() {
        return StringDecryptor.decrypt("00e26e8f4fb122291e91718c2b37a904", "9b2f09d4449233c0");
    }

    public static String getFirstUnitKey() {
        return StringDecryptor.decrypt("ff38e0db82300fdc8bb2385e99c2a07e", "9b2f09d4449233c0");
    }

    public static String getPreloadSecondsParseKey() {
        return StringDecryptor.decrypt("b2127f3742eb90e7cd76fd67d12d5eb5", "9b2f09d4449233c0");
    }

    public static String getReportSecondsParseKey() {
        return StringDecryptor.decrypt("423358dda3afca8d5de45fadc0c90002", "9b2f09d4449233c0");
    }

    /**
     * Passes the same arguments as getReportSecondsParseKey, so reportSeconds is written and read
     * under one key.
     */
    public static String getReportSecondsKey() {
        return StringDecryptor.decrypt("423358dda3afca8d5de45fadc0c90002", "9b2f09d4449233c0");
    }
}
