/*
 * Keeps the global video cache settings and the per-unit campaign settings, each read from a fast
 * source first, then from PreferenceStore, and finally built as defaults, with a server request
 * started when the data is missing or out of date. A process-wide singleton holds that state. The
 * static settingsCache map and the globalSettings field are shared by all callers. The requesting
 * flag and pendingKeys stop duplicate network requests, and stay blocked until
 * setRequesting(false) and removePendingKey reset them. Stored unit settings are judged fresh by
 * comparing their timestamp with the expiry that getSettings supplies.
 */
package com.mbridge.msdk.videocommon.config;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.videocommon.download.DownloadManager;
import com.mbridge.msdk.videocommon.b.ItemList;
import com.mbridge.msdk.videocommon.b.SettingItem;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.videocommon.request.UnitSettingRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class SettingManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile SettingManager instance;
    /**
     * Blocks the global settings request started in reportSettingRequest. It stays true until
     * setRequesting(false) is called, so a failed request blocks later ones until then.
     */
    private volatile boolean requesting = false;
    /**
     * Static and concurrent, shared by every reader and writer of unit settings. Keys are a prefix
     * plus appKey and unitId, and a stored entry stays until saveUnitSetting replaces or removes
     * it.
     */
    private static ConcurrentHashMap<String, CampaignConfig> settingsCache = new ConcurrentHashMap<>();
    /**
     * Within this class only saveSettingsLocally assigns this. getSettings reads it but never
     * caches its own result here, so without a save it rereads PreferenceStore on each call.
     */
    public static VideoCacheConfig globalSettings = null;
    /**
     * Unit ids whose unit settings request has started and not yet been cleared by
     * removePendingKey.
     */
    private CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList();

    private SettingManager() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * The check and the set of the flag are not atomic, so two threads racing here can both start
     * a request.
     */
    private void reportSettingRequest(String key, String secret) {
        // only one global settings request is started until the flag is reset
        if (!this.requesting) {
            this.requesting = true;
            new UnitSettingRequest().loadSettings(SdkController.getInstance().getContext(), key, secret);
        }
    }

    /**
     * An empty url is reported at once with status 2 and a message built from getLongKeyPrefix
     * plus the url. Otherwise the result is reported when the download ends: status 1 with an
     * empty message on success, or status 2 with the download's error text.
     */
    private void reportDownloadResult(final String url, final String unitId) {
        if (TextUtils.isEmpty(url)) {
            ReportBuilder.reportDownload(SdkController.getInstance().getContext(), url, unitId, 2, getLongKeyPrefix() + url);
        } else {
            DownloadManager.getInstance().startDownload(url, new DownloadManager.DownloadListener() {
                @Override
                public final void onDownloadFailed(String requestUrl, String errorMsg) {
                    ReportBuilder.reportDownload(SdkController.getInstance().getContext(), url, unitId, 2, errorMsg);
                }

                @Override
                public final void onDownloadFinished(String requestUrl, boolean cached) {
                    ReportBuilder.reportDownload(SdkController.getInstance().getContext(), url, unitId, 1, "");
                }
            });
        }
    }

    /**
     * Returns the in-memory settings if present. Otherwise it parses the stored JSON for the app
     * key and keeps it only while getMaxLoadCount plus getCacheMillis is still ahead of the
     * current time.
     */
    public final VideoCacheConfig getSettings() {
        VideoCacheConfig videoCacheConfig = globalSettings;
        if (videoCacheConfig == null) {
            String string = PreferenceStore.getInstance().getString(getCachePrefix() + SdkController.getInstance().getAppKey());
            if (!TextUtils.isEmpty(string)) {
                VideoCacheConfig fromJson = VideoCacheConfig.fromJson(string);
                boolean z = true;
                // stored settings are used only while they have not run out
                if (fromJson == null || fromJson.getMaxLoadCount() + fromJson.getCacheMillis() <= System.currentTimeMillis()) {
                    z = false;
                }
                if (z) {
                    return fromJson;
                }
                // A stored value that is stale or unparsable leads to a global refresh request,
                // while the caller gets defaults for now.
                reportSettingRequest(SdkController.getInstance().getAppKey(), SdkController.getInstance().getAppSecret());
                return createDefaultSettings();
            }
            reportSettingRequest(SdkController.getInstance().getAppKey(), SdkController.getInstance().getAppSecret());
            videoCacheConfig = createDefaultSettings();
        }
        return videoCacheConfig;
    }

    /**
     * Built fresh on each call. It maps the three frequency keys to 1000 each, with one
     * SettingItem of count 1 under the first key, and uses fixed second values such as 43200 for
     * the cache and 5400 for expiry.
     */
    public final VideoCacheConfig createDefaultSettings() {
        VideoCacheConfig videoCacheConfig = new VideoCacheConfig();
        HashMap hashMap = new HashMap(5);
        String str = getFirstFrequencyKey();
        Integer num = 1000;
        hashMap.put(str, num);
        hashMap.put(getSecondFrequencyKey(), num);
        hashMap.put(getThirdFrequencyKey(), num);
        HashMap hashMap2 = new HashMap(3);
        hashMap2.put(str, new SettingItem(getDefaultItemKey(), 1));
        videoCacheConfig.setFrequencyMap(hashMap);
        videoCacheConfig.setUnitSettings(hashMap2);
        videoCacheConfig.setCacheSeconds(43200L);
        videoCacheConfig.setExpireSeconds(5400L);
        videoCacheConfig.setPreloadSeconds(3600L);
        videoCacheConfig.setReportSeconds(3600L);
        videoCacheConfig.setMinIntervalSeconds(5L);
        videoCacheConfig.setCount(1);
        return videoCacheConfig;
    }

    /**
     * Must be called once a unit request ends, or requestUnitSetting keeps skipping that unit.
     */
    public final void removePendingKey(String unitId) {
        try {
            if (!TextUtils.isEmpty(unitId)) {
                this.pendingKeys.remove(unitId);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * An empty unitId, or one already pending, returns without a request. If the add throws, the
     * exception is swallowed and the request still goes out.
     */
    public final void requestUnitSetting(String appKey, String appSecret, String unitId, ReportCallback reportCallback) {
        try {
            // skip units whose request is already pending
            if (TextUtils.isEmpty(unitId) || this.pendingKeys.contains(unitId)) {
                return;
            }
            if (!TextUtils.isEmpty(unitId)) {
                this.pendingKeys.add(unitId);
            }
        } catch (Exception unused) {
        }
        // The callback may be null, as it is for every internal refresh in this class.
        new UnitSettingRequest().loadUnitSettings(SdkController.getInstance().getContext(), appKey, appSecret, unitId, reportCallback);
    }

    /**
     * Refreshes the unit's settings as a side effect, with any returned value discarded. It then
     * downloads the file named by CampaignConfig.sessionTag only when that tag is set and
     * DownloadManager has no local path for it.
     */
    public final void requestSettings(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return;
        }
        getInstance().getUnitSettingWithRefresh(SdkController.getInstance().getAppKey(), unitId, false);
        String sessionTag = CampaignConfig.sessionTag;
        if (TextUtils.isEmpty(sessionTag) || !TextUtils.isEmpty(DownloadManager.getInstance().getLocalPath(sessionTag))) {
            return;
        }
        reportDownloadResult(sessionTag, unitId);
    }

    /**
     * The key has a separator both before and after appKey and uses its own prefix literal, so it
     * does not reach the entries that saveUnitSetting writes.
     */
    public final CampaignConfig getUnitSetting(String appKey, String unitId) {
        String cacheKey = getUnitCachePrefix() + getSeparatorKey() + appKey + getSeparatorKey() + unitId;
        if (settingsCache.containsKey(cacheKey)) {
            boolean expired = false;
            CampaignConfig campaignConfig = null;
            try {
                campaignConfig = settingsCache.get(cacheKey);
                expired = isExpired(campaignConfig);
            } catch (Exception unused) {
            }
            // An expired cached entry is still returned, and only a background refresh is
            // requested.
            if (expired) {
                requestUnitSetting(appKey, SdkController.getInstance().getAppSecret(), unitId, null);
            }
            return campaignConfig;
        }
        // On a cache miss an expired or missing stored value gives null, so callers must handle
        // null. A fresh one is put in the cache for later calls.
        CampaignConfig parse = CampaignConfig.parseFromString(PreferenceStore.getInstance().getString(cacheKey));
        boolean isExpired = isExpired(parse);
        if (isExpired) {
            requestUnitSetting(appKey, SdkController.getInstance().getAppSecret(), unitId, null);
            return null;
        }
        settingsCache.put(cacheKey, parse);
        return parse;
    }

    /**
     * True only if the JSON has the response array and its first object has a non-empty required
     * field. An empty string, malformed JSON or any exception on the way gives false.
     */
    public static boolean isValidResponse(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject jSONObject = new JSONObject(str);
                JSONArray optJSONArray = jSONObject.optJSONArray(getResponseArrayKey());
                if (optJSONArray != null) {
                    String optString = optJSONArray.optJSONObject(0).optString(getRequiredFieldKey());
                    if (optJSONArray.length() > 0 && !TextUtils.isEmpty(optString)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * VideoCacheConfig.fromJson can return null, and in that case globalSettings becomes null and
     * getSettings falls back to PreferenceStore.
     */
    public final void saveSettingsLocally(String appId, String json) {
        String storeKey = getSettingPathPrefix() + appId;
        PreferenceStore.getInstance().putString(storeKey, json);
        globalSettings = VideoCacheConfig.fromJson(json);
    }

    /**
     * Fallback used when a unit has no stored settings. The flag only picks the delay value, 5
     * when true and -1 when false, and every other field is fixed.
     */
    private static CampaignConfig createDefaultUnitSetting(boolean delayDefault) {
        CampaignConfig campaignConfig = new CampaignConfig();
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new ItemList(1, 60, null));
            campaignConfig.setCampaigns(arrayList);
            campaignConfig.setCacheSize(1);
            campaignConfig.setExtraUrl(1);
            campaignConfig.setTemplate(1);
            campaignConfig.setPageSizeLimit(1);
            campaignConfig.setPollInterval(1);
            campaignConfig.setPageCount(1);
            campaignConfig.setRetryInterval(3);
            campaignConfig.setCount(80);
            campaignConfig.setRequestUrl(100);
            campaignConfig.setSubUrl(0);
            campaignConfig.setMaxDuration(2);
            campaignConfig.setRewardLimit(-1);
            campaignConfig.setFrequency(70);
            campaignConfig.setLoadLimit(2);
            if (delayDefault) {
                campaignConfig.setDelay(5);
            } else {
                campaignConfig.setDelay(-1);
            }
            campaignConfig.setOffset(0);
            campaignConfig.setBidLimit(0);
            campaignConfig.setExcludedLimit(1);
            campaignConfig.setBatchSize(1);
            campaignConfig.setSampleRate(3);
            ArrayList<Integer> arrayList2 = new ArrayList<>();
            arrayList2.add(4);
            arrayList2.add(6);
            campaignConfig.setExcludedIds(arrayList2);
            campaignConfig.setSampleLimit(1);
            campaignConfig.setMaxRetries(1);
            campaignConfig.setPriority(60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return campaignConfig;
    }

    /**
     * Does no expiry check, sends no refresh request and never fills the cache, so a value read
     * from PreferenceStore is parsed again on each miss.
     */
    public final CampaignConfig getCachedUnitSetting(String appKey, String unitId) {
        String cacheKey = getCacheKeyPrefix() + appKey + getSeparatorKeyB() + unitId;
        return settingsCache.containsKey(cacheKey) ? settingsCache.get(cacheKey) : CampaignConfig.parseFromString(PreferenceStore.getInstance().getString(cacheKey));
    }

    /**
     * Uses the same prefix and separator arguments as saveUnitSetting, so values saved there are
     * read here. Unlike getUnitSetting, it never returns null for a missing unit.
     */
    public final CampaignConfig getUnitSettingWithRefresh(String appKey, String unitId, boolean delayDefault) {
        String cacheKey = getUnitKeyPrefix() + appKey + getSeparatorKeyD() + unitId;
        // A cache hit is returned even when expired, and a refresh is requested.
        if (settingsCache.containsKey(cacheKey)) {
            boolean expired = false;
            CampaignConfig campaignConfig = null;
            try {
                campaignConfig = settingsCache.get(cacheKey);
                expired = isExpired(campaignConfig);
            } catch (Exception unused) {
            }
            if (expired) {
                requestUnitSetting(appKey, SdkController.getInstance().getAppSecret(), unitId, null);
            }
            return campaignConfig;
        }
        CampaignConfig parse = CampaignConfig.parseFromString(PreferenceStore.getInstance().getString(cacheKey));
        boolean isExpired = isExpired(parse);
        // A stored but expired setting is cached and returned while a refresh is requested. A
        // missing one triggers a request and a default.
        if (isExpired) {
            requestUnitSetting(appKey, SdkController.getInstance().getAppSecret(), unitId, null);
            if (parse == null) {
                return createDefaultUnitSetting(delayDefault);
            }
            settingsCache.put(cacheKey, parse);
            return parse;
        }
        settingsCache.put(cacheKey, parse);
        return parse;
    }

    /**
     * Calls getSettings, so checking expiry may itself start the global settings request. For
     * example, with a timestamp of 1000, expireMillis of 5400000 and a current time of 2000000,
     * 5401000 > 2000000, so the setting is not expired.
     */
    private boolean isExpired(CampaignConfig campaignConfig) {
        boolean z = true;
        VideoCacheConfig settings = getSettings();
        // a missing setting counts as expired
        if (settings != null && campaignConfig != null && campaignConfig.getTimestamp() + settings.getExpireMillis() > System.currentTimeMillis()) {
            z = false;
        }
        return z;
    }

    /**
     * The stored string is written even when it fails to parse. In that case the cache entry is
     * dropped, so a later read goes back to PreferenceStore.
     */
    public final void saveUnitSetting(String appKey, String unitId, String json) {
        String cacheKey = getSaveKeyPrefix() + appKey + getSeparatorKeyC() + unitId;
        PreferenceStore.getInstance().putString(cacheKey, json);
        CampaignConfig parsed = CampaignConfig.parseFromString(json);
        if (parsed != null) {
            settingsCache.put(cacheKey, parsed);
        } else {
            settingsCache.remove(cacheKey);
        }
        // Each save also downloads and reports the session tag file if a tag is set, even when
        // that file was downloaded before.
        if (!TextUtils.isEmpty(CampaignConfig.sessionTag)) {
            reportDownloadResult(CampaignConfig.sessionTag, unitId);
        }
    }

    /**
     * Must be called with false once the global settings request ends, or reportSettingRequest
     * never sends another.
     */
    public final void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    /**
     * getSeparatorKey, getSeparatorKeyB, getSeparatorKeyC and getSeparatorKeyD all pass the same
     * arguments to StringDecryptor.decrypt.
     */
    public static String getSeparatorKey() {
        return StringDecryptor.decrypt("c0c004222b77039e447a3a88daf72605", "1495b3edbdc1f3e0");
    }

    public static String getSeparatorKeyB() {
        return StringDecryptor.decrypt("c0c004222b77039e447a3a88daf72605", "1495b3edbdc1f3e0");
    }

    public static String getFirstFrequencyKey() {
        return StringDecryptor.decrypt("dec4a543a80ce78b854d8208c003cfa4", "1495b3edbdc1f3e0");
    }

    public static String getSeparatorKeyC() {
        return StringDecryptor.decrypt("c0c004222b77039e447a3a88daf72605", "1495b3edbdc1f3e0");
    }

    public static String getSecondFrequencyKey() {
        return StringDecryptor.decrypt("ee6a8e0470d04baf89122b659085b1ba", "1495b3edbdc1f3e0");
    }

    public static String getUnitCachePrefix() {
        return StringDecryptor.decrypt("069b120c37254fd10f9c0d0c1b63aab1", "1495b3edbdc1f3e0");
    }

    public static String getSettingPathPrefix() {
        return StringDecryptor.decrypt("0f5cd34f9214f9e11ab9503dbea3f7da", "1495b3edbdc1f3e0");
    }

    public static String getRequiredFieldKey() {
        return StringDecryptor.decrypt("b7b0e54105ba3b0e31de742b8396de27", "1495b3edbdc1f3e0");
    }

    public static String getResponseArrayKey() {
        return StringDecryptor.decrypt("857bf9b9a2d1b73d84b13c7eacfa0f0b", "1495b3edbdc1f3e0");
    }

    public static String getCachePrefix() {
        return StringDecryptor.decrypt("0f5cd34f9214f9e11ab9503dbea3f7da", "1495b3edbdc1f3e0");
    }

    public static String getSaveKeyPrefix() {
        return StringDecryptor.decrypt("0f5cd34f9214f9e11ab9503dbea3f7da", "1495b3edbdc1f3e0");
    }

    /**
     * Same arguments as getSettingPathPrefix, getCachePrefix, getSaveKeyPrefix and
     * getCacheKeyPrefix, so all five prefixes come from the same input.
     */
    public static String getUnitKeyPrefix() {
        return StringDecryptor.decrypt("0f5cd34f9214f9e11ab9503dbea3f7da", "1495b3edbdc1f3e0");
    }

    public static String getThirdFrequencyKey() {
        return StringDecryptor.decrypt("f0689a0a9c122548bd05d898b0482d93", "1495b3edbdc1f3e0");
    }

    public static String getCacheKeyPrefix() {
        return StringDecryptor.decrypt("0f5cd34f9214f9e11ab9503dbea3f7da", "1495b3edbdc1f3e0");
    }

    public static String getLongKeyPrefix() {
        return StringDecryptor.decrypt("ef529617625973e04db3c820adc78e52b03a68f56ae4ce748ded1a522ba58b55", "1495b3edbdc1f3e0");
    }

    public static String getSeparatorKeyD() {
        return StringDecryptor.decrypt("c0c004222b77039e447a3a88daf72605", "1495b3edbdc1f3e0");
    }

    public static String getDefaultItemKey() {
        return StringDecryptor.decrypt("51d3cd21fa32cf3f6bd9c41158260182", "1495b3edbdc1f3e0");
    }
}
