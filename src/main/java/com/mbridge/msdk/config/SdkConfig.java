/*
 * Turns a settings JSON string into an SdkConfig through the static fromJson. That method reads
 * every key with an optX fallback, clamps some values, and writes some results into process-wide
 * singletons such as ClickSettings, DomainHostManager, SdkController and SdkGlobals. After the
 * main read, fromJson stores a changed config URL and host in PreferenceStore and in a FastKV
 * store, or in SharedPreferences when FastKV cannot be built. It then decodes two nested settings
 * strings into ServerSettings and RequestSettings. Callers read the result through plain getters;
 * toJsonString writes a subset back under the same key names, initLanguageUrls fills empty UI
 * texts, and getHostReplacement rewrites a per-host value using the config that ConfigCacheManager
 * loads for the current app key. Every JSON key, default text and log tag comes from a static
 * helper that returns StringDecryptor.decrypt of two fixed arguments and is evaluated again on
 * each call.
 */
package com.mbridge.msdk.config;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.click.settings.ClickSettings;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.entity.ConfigItem;
import com.mbridge.msdk.foundation.entity.ModuleEntry;
import com.mbridge.msdk.foundation.same.SdkGlobals;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.storage.PreferenceStore;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.EncodeUtils;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.JsonArrayUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.foundation.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * SDK settings parsed from a settings JSON string.
 */
public final class SdkConfig {
    // Region: Static defaults
    public static int DEFAULT_LIMIT = 1500;

    // Region: Cache configuration
    private long cacheDuration = 86400L;           // 24h default
    /**
     * Seconds as given in the JSON. fromJson turns an absent or zero value into 3600, so a parsed
     * config never holds 0 here. A directly constructed instance starts at 0 until
     * setRefreshInterval is called.
     */
    private long refreshInterval;
    /**
     * Stored in seconds and exposed only in milliseconds through getFetchIntervalMillis. fromJson
     * maps an absent or zero value to 10, which that getter reports as 10000.
     */
    private long fetchInterval;
    /**
     * fromJson falls back to 1800 only when the key is missing or not numeric. Unlike
     * refreshInterval, an explicit 0 is kept as 0.
     */
    private long sessionTimeout;
    /**
     * fromJson reads this with a fallback of 259200. toJsonString writes it back under the same
     * key, so a round trip through both methods keeps the value.
     */
    private int cacheMaxAge;
    private boolean cacheEnabled;
    /**
     * Written only by fromJson, setTimestamp and toJsonString. No getter reads it, so it shows up
     * only in the serialized form.
     */
    private long timestamp;

    // Region: Logic configuration
    private boolean loggingEnabled = false;
    /**
     * retryTimes keeps 3 unless fromJson finds its key. In fromJson all three logic values are
     * read before any is assigned, so an exception during those reads leaves retryTimes,
     * loggingEnabled and secureEnabled at their previous values.
     */
    private int retryTimes = 3;
    /**
     * fromJson sets this true only when the integer is exactly 1, with 1 assumed when the key is
     * absent. So 0 or 2 turns it off, and a missing key leaves it on.
     */
    private boolean secureEnabled = true;
    /**
     * fromJson falls back to getDefaultConfigName when the key is absent, so a parsed config
     * always has a name. A constructed instance starts with null until setConfigName is called.
     */
    private String configName;
    /**
     * Taken verbatim from the JSON with optLong, so a missing or non-numeric value gives 0; no
     * replacement value is applied, unlike refreshInterval.
     */
    private long lastUpdate;
    /**
     * Read like lastUpdate with no fallback beyond 0, and exposed only through getExpireTime;
     * toJsonString does not write it.
     */
    private long expireTime;

    // Region: URL configuration
    private String settingHost = DomainHostManager.getInstance().settingHost;
    /**
     * Both host fields start from the DomainHostManager singleton when the object is built.
     * fromJson then overwrites them with an empty string when its key is missing, so a parsed
     * config reports "" rather than the manager's host in that case.
     */
    private String tcpSettingHost = DomainHostManager.getInstance().tcpSettingHost;
    /**
     * Null on a constructed instance. fromJson sets it inside its own try with an empty-string
     * fallback, so a parsed config holds "" when the key is absent.
     */
    private String settingsUrl;
    /**
     * Read with a plain optString, so a missing key yields an empty string rather than null; the
     * same holds for appSecretName below.
     */
    private String thirdPartyUrl;
    private String appSecretName;

    // Region: Timeout configuration
    private int timeout = 120;

    // Region: Device configuration
    private String deviceId = "";
    /**
     * deviceId and userAgent are taken verbatim from the JSON, with "" as the fallback.
     * getHostReplacement does not use deviceId; it asks DeviceIdUtils for the id it inserts.
     */
    private String userAgent = "";
    /**
     * getInitialLocale runs during field initialization of every new instance, before fromJson can
     * replace the value. fromJson's own fallback is getDefaultLocale, so a missing key does not
     * restore this initial value.
     */
    private String locale = getInitialLocale();

    // Region: Concurrency and polling
    private int maxCount = 1;
    /**
     * pollCount, maxCount, concurrency and limit default to 1, here and in fromJson, while
     * threshold defaults to 0 in both places.
     */
    private int pollCount = 1;
    private int concurrency = 1;
    private int threshold = 0;
    private int limit = 1;
    /**
     * Starts at 0 here, but fromJson's fallback is -1. A parsed config without this key therefore
     * reports -1 from getOffset, while a constructed one reports 0.
     */
    private int offset = 0;

    // Region: Pagination
    private int pageLimit = 30;
    /**
     * pageLimit 30 and pageCount 5 match fromJson's fallbacks, so both paths agree when the keys
     * are absent. startIndex and endIndex default to 0 in both paths.
     */
    private int pageCount = 5;
    private int startIndex = 0;
    private int endIndex = 0;

    // Region: Port configuration
    private int port = 9377;

    // Region: Socket and retry
    private int retryDelay = 0;
    /**
     * retryDelay, maxRetry and socketTimeout start at 0 here. fromJson replaces any non-positive
     * value with the matching SdkGlobals default, while batchLimit accepts 0 and falls back only
     * for negatives.
     */
    private int maxRetry = 0;
    private int socketTimeout = 0;
    private int batchLimit = 2;
    /**
     * Changed only through setMaxLength, which ignores values below 1, so this field stays
     * positive. The initial 10 is also fromJson's fallback.
     */
    private int maxLength = 10;

    // Region: Feature flags
    private boolean enabled = false;
    /**
     * The enabled flag above starts false, but fromJson's fallback for it is 1, so a parsed config
     * without that key has it true. trackingEnabled comes from optBoolean, which gives false for a
     * missing key, and it appears in both toJsonString and toString.
     */
    private boolean trackingEnabled;

    // Region: List items
    private JSONArray primaryItems = new JSONArray();
    /**
     * Both item arrays start empty. fromJson replaces a missing secondary array with one built-in
     * entry and a missing primary array with four, but keeps any array that is present, even an
     * empty one. The getters return these JSONArray objects themselves.
     */
    private JSONArray secondaryItems = new JSONArray();
    /**
     * Read by fromJson with no explicit fallback, so a missing key gives 0.
     */
    private int failCount = 0;

    // Region: Network settings
    private int retryCount = 0;
    /**
     * retryInterval and retryCount default to 0, and maxRetries, batchSize and maxBatch default to
     * 3, 600 and 10. fromJson uses the same fallbacks, so a missing key matches a constructed
     * instance.
     */
    private int retryInterval = 0;
    private int maxRetries = 3;
    private int batchSize = 600;
    private int maxBatch = 10;
    /**
     * Connect and read timeouts default to 8000 and the request timeout to 1300, matching
     * fromJson's fallbacks. fromJson assigns them inside the pagination try before the port step,
     * so a port failure does not undo them.
     */
    private int connectTimeout = 8000;
    private int readTimeout = 8000;
    private int requestTimeout = 1300;

    // Region: Click count
    private int clickCount = DEFAULT_LIMIT;

    // Region: Thread
    private int threadCountValue = 1;

    // Region: User info
    private String userId = "";
    /**
     * debug is set by fromJson when its integer is non-zero. The userId field above has no getter;
     * fromJson also hands it to SdkController, but only when the controller holds none yet.
     */
    private boolean debug = false;

    // Region: Active items
    private List<Integer> activeIds = new ArrayList<>();

    // Region: UI text fields
    private String titleText = "";
    /**
     * All UI texts start empty, and fromJson keeps "" for missing keys. initLanguageUrls later
     * replaces title, description, positive, negative and cancel texts with built-in ones when any
     * text in its checked group is empty.
     */
    private String descriptionText = "";
    private String positiveText = "";
    private String negativeText = "";
    private String cancelText = "";
    private String hintText = "";
    private String confirmText = "";
    private String closeText = "";
    private String skipText = "";

    /**
     * Returns the skip text exactly as fromJson read it. initLanguageUrls never fills this one, so
     * it stays "" when the key is absent.
     */
    public String getSkipText() {
        return skipText;
    }
    /**
     * Read by fromJson with an empty fallback; no getter or setter exposes it.
     */
    private String retryText = "";

    // Region: Display settings
    private int blockMode = 0;
    /**
     * blockMode and dismissMode are read by fromJson with a 0 fallback and have no getters or
     * setters.
     */
    private int dismissMode = 0;

    // Region: Language settings
    private String primaryLang = "";
    /**
     * Both language fields default to "" and have setters. Only primaryLang is written by
     * toJsonString, so secondaryLang does not survive a round trip.
     */
    private String secondaryLang = "";
    /**
     * fromJson keeps only 0, 1 or 2 and maps anything else to 0. setSortMode does no check, so
     * only parsed values are sure to be in that range.
     */
    private int sortMode = 0;

    // Region: Privacy
    private boolean privacyEnabled = false;

    // Region: Timeout
    private int timeoutLimit = 120;

    // Region: Page and slot
    private int pageSize = 0;
    /**
     * Written by toJsonString, but fromJson never reads a sliceSize key, so a round trip through
     * those two methods leaves it 0. It changes only through setSliceSize.
     */
    private int sliceSize = 0;
    /**
     * minSlots and maxSlots come from fromJson with a 0 fallback. retryIndex is also pushed into
     * DomainHostManager through setRetryIndex during parsing.
     */
    private int maxSlots = 0;
    private int minSlots = 0;
    private int retryIndex = 0;

    // Region: SDK mode
    private int sdkMode = 1;
    /**
     * Defaults to "" here and in fromJson; sdkMode above defaults to 1 in both places.
     */
    private String appKeyName = "";

    // Region: Reporting config
    private String sessionId;
    /**
     * Both nested settings are null unless fromJson finds their key, decodes it with EncodeUtils
     * and parses it. They are set only after the storage step, so an exception earlier in fromJson
     * leaves them null.
     */
    private RequestSettings reportSettings;
    /**
     * getCampaignFilter returns this ServerSettings, while getReportHosts returns the
     * RequestSettings above.
     */
    private ServerSettings campaignFilter;

    // Region: Cache and hosts
    private long windowSec;
    /**
     * Read with optBoolean and written by toJsonString; no getter exposes it.
     */
    private boolean hostsEnabled;
    /**
     * fromJson replaces a value of 0 or less with 10, and also uses 10 when the key is missing.
     */
    private int status;
    private int batchCount;
    /**
     * The final parsed value falls back to 100 for a missing key. An explicit 0 in the JSON stays
     * 0.
     */
    private int sampleRate;
    private int ttlSeconds;
    /**
     * Null unless fromJson finds at least one non-zero id. In that case the list ends with an
     * extra -1; for example [5, 0, 7] becomes [5, 7, -1].
     */
    private ArrayList<Integer> excludedIds;
    /**
     * Null unless at least one entry passes the decode check in fromJson. The values kept are the
     * strings as they stand in the decoded object, not the result of decoding them again.
     */
    private HashMap<String, String> encodedParams;

    // Region: JSON data holders
    private JSONArray reportItems;
    /**
     * Holds the whole root JSONObject given to fromJson. getCacheRules therefore exposes every
     * key, including ones this class never reads, and changes made through it are seen by every
     * holder of that object.
     */
    private JSONObject cacheRules;

    // Region: Complex types
    private List<ConfigItem> cacheItems;
    /**
     * Maps each top-level key of the URL-group JSON to a UrlGroups. It is null when the source
     * string is empty or fails to parse.
     */
    private Map<String, UrlGroups> templateRules;

    // Region: Version
    private int versionCode;
    /**
     * fromJson's fallback is 0, the same as the initial value; setDataVersion overwrites it
     * without checks.
     */
    private int dataVersion = 0;

    // Region: Priority and queue
    private int priorityLevel;
    /**
     * priorityLevel and queueLimit both fall back to 1 in fromJson, but start at 0 on a
     * constructed instance.
     */
    private int queueLimit;

    // Region: Pending text
    private String pendingText;

    // Region: Host replacements
    private Map<String, String> hostReplacements;

    // Region: Landing config
    private ButtonTexts landingConfig;

    // ---- Getters ----

    public final int getRetryDelay() {
        return retryDelay;
    }

    public final int getMaxRetry() {
        return maxRetry;
    }

    public final int getSocketTimeout() {
        return socketTimeout;
    }

    public final int getBatchLimit() {
        return batchLimit;
    }

    public final String getSettingHost() {
        return settingHost;
    }

    public final String getTcpSettingHost() {
        return tcpSettingHost;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    public final int getPollCount() {
        return pollCount;
    }

    public final int getConcurrency() {
        return concurrency;
    }

    public final int getThreshold() {
        return threshold;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getOffset() {
        return offset;
    }

    public final int getQueueLimit() {
        return queueLimit;
    }

    public final String getConfigName() {
        return configName;
    }

    public final int getPriorityLevel() {
        return priorityLevel;
    }

    public final int getSampleRate() {
        return sampleRate;
    }

    /**
     * A stored value of 0 or less is replaced by 7200 and written back, so this getter can change
     * state. fromJson already maps 0 to 7200, but setWindowSec(0) or a negative JSON value
     * triggers the replacement on the next call; for example -5 becomes 7200, while 3000 is
     * returned unchanged.
     */
    public final long getWindowSec() {
        if (windowSec <= 0L) {
            windowSec = 7200L;
        }
        return windowSec;
    }

    public final int getCacheMaxAge() {
        return cacheMaxAge;
    }

    public final long getSessionTimeout() {
        return sessionTimeout;
    }

    public final boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public final long getLastUpdate() {
        return lastUpdate;
    }

    public final boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public final long getRefreshInterval() {
        return refreshInterval;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final long getCacheDuration() {
        // A parsed config reports 0 here when its JSON lacks the duration key, because fromJson's
        // optLong replaces the field's initial 86400.
        return cacheDuration;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final int getSortMode() {
        return sortMode;
    }

    public final boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    public final int getTimeoutLimit() {
        return timeoutLimit;
    }

    /**
     * Returns the internal list, not a copy, so a caller that changes it changes this config. The
     * trailing -1 added by fromJson is part of the list.
     */
    public final ArrayList<Integer> getExcludedIds() {
        return excludedIds;
    }

    public final HashMap<String, String> getEncodedParams() {
        return encodedParams;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getSliceSize() {
        return sliceSize;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final int getMaxSlots() {
        return maxSlots;
    }

    public final int getMinSlots() {
        return minSlots;
    }

    public final int getSdkMode() {
        return sdkMode;
    }

    public final String getAppKeyName() {
        return appKeyName;
    }

    /**
     * Serializes part of the settings to a JSON string.
     *
     * @return the JSON text, or null if it could not be built
     */
    public final String toJsonString() {
        // Builds a fresh JSONObject with 23 fields. Each key helper takes the same arguments as
        // the key fromJson reads for that field, except sliceSize, which fromJson does not read.
        // Fields such as cacheDuration and the UI texts are not written, so passing the output
        // back to fromJson gives those fields fromJson's fallbacks.
        String result;
        try {
            JSONObject object = new JSONObject();
            // sessionId may be null on a constructed instance. JSONObject.put with a null value
            // removes the key instead of storing it, so the output then lacks that key.
            object.put(getSessionIdJsonKey(), sessionId);
            object.put(getVersionCodeJsonKey(), versionCode);
            object.put(getHostsEnabledJsonKey(), hostsEnabled);
            object.put(getRefreshIntervalJsonKey(), refreshInterval);
            object.put(getTimestampJsonKey(), timestamp);
            object.put(getTrackingEnabledJsonKey(), trackingEnabled);
            object.put(getCacheEnabledJsonKey(), cacheEnabled);
            // windowSec is written as stored, without the 7200 replacement that getWindowSec
            // applies.
            object.put(getWindowJsonKey(), windowSec);
            object.put(getFetchIntervalJsonKey(), fetchInterval);
            object.put(getConfigNameJsonKey(), configName);
            object.put(getQueueLimitJsonKey(), queueLimit);
            object.put(getSessionTimeoutJsonKey(), sessionTimeout);
            object.put(getSampleRateJsonKey(), sampleRate);
            object.put(getCacheMaxAgeJsonKey(), cacheMaxAge);
            object.put(getDataVersionJsonKey(), dataVersion);
            object.put(getPrimaryLangJsonKey(), primaryLang);
            object.put(getTimeoutJsonKey(), timeout);
            object.put(getPrivacyJsonKey(), privacyEnabled);
            object.put(getSortModeJsonKey(), sortMode);
            object.put(getTimeoutLimitJsonKey(), timeoutLimit);
            object.put(getSliceSizeJsonKey(), sliceSize);
            object.put(getSdkModeJsonKey(), sdkMode);
            object.put(getAppKeyNameJsonKey(), appKeyName);
            result = object.toString();
        } catch (Throwable e) {
            String message = e.getMessage();
            Logger2.d(getLogTag(), message);
            result = null;
        }
        return result;
    }

    /**
     * Converts the stored seconds; for example 10 gives 10000. The multiplication is done on long,
     * so large values do not wrap at the int range.
     */
    public final long getFetchIntervalMillis() {
        return fetchInterval * 1000L;
    }

    public final int getTtlSeconds() {
        return ttlSeconds;
    }

    public final int getBatchCount() {
        return batchCount;
    }

    public final String getTitleText() {
        return titleText;
    }

    public final String getDescriptionText() {
        return descriptionText;
    }

    public final String getPositiveText() {
        return positiveText;
    }

    public final String getNegativeText() {
        return negativeText;
    }

    public final String getCancelText() {
        return cancelText;
    }

    public final String getHintText() {
        return hintText;
    }

    public final String getConfirmText() {
        return confirmText;
    }

    public final String getCloseText() {
        return closeText;
    }

    public final Map<String, UrlGroups> getTemplateRules() {
        return templateRules;
    }

    public final int getPageLimit() {
        return pageLimit;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public final int getRetryTimes() {
        return retryTimes;
    }

    public final boolean isSecureEnabled() {
        return secureEnabled;
    }

    public final ButtonTexts getLandingConfig() {
        return landingConfig;
    }

    public final int getThreadCount() {
        return threadCountValue;
    }

    public final String getSecondaryLang() {
        return secondaryLang;
    }

    public final String getPrimaryLang() {
        return primaryLang;
    }

    public final String getAppSecretName() {
        return appSecretName;
    }

    public final String getThirdPartyUrl() {
        return thirdPartyUrl;
    }

    public final List<ConfigItem> getCacheItems() {
        return cacheItems;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final int getDataVersion() {
        return dataVersion;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final RequestSettings getReportHosts() {
        return reportSettings;
    }

    public final ServerSettings getCampaignFilter() {
        return campaignFilter;
    }

    public final JSONArray getReportItems() {
        return reportItems;
    }

    public final JSONObject getCacheRules() {
        return cacheRules;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final String getLocale() {
        return locale;
    }

    public final int getRequestTimeout() {
        return requestTimeout;
    }

    public final int getConnectTimeout() {
        return connectTimeout;
    }

    public final int getReadTimeout() {
        return readTimeout;
    }

    public final boolean isDebug() {
        return debug;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final int getRetryInterval() {
        return retryInterval;
    }

    public final int getMaxRetries() {
        return maxRetries;
    }

    public final int getBatchSize() {
        return batchSize;
    }

    public final int getMaxBatch() {
        return maxBatch;
    }

    public final int getFailCount() {
        return failCount;
    }

    public final JSONArray getPrimaryItems() {
        return primaryItems;
    }

    public final JSONArray getSecondaryItems() {
        return secondaryItems;
    }

    public final String getSettingsUrl() {
        return settingsUrl;
    }

    public final int getMaxLength() {
        return maxLength;
    }

    @Override
    public final String toString() {
        // Formats only versionCode, cacheDuration and trackingEnabled between three fixed labels.
        // A config from fromJson without the duration key shows 0 in the middle.
        return getToStringLabel1() + versionCode + getToStringLabel2() + cacheDuration + getToStringLabel3() + trackingEnabled;
    }

    public final int getStatus() {
        return status;
    }

    // ---- Setters ----

    public final void setStatus(int status) {
        // Unlike fromJson, this does not replace non-positive values with 10.
        this.status = status;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public final void setMaxLength(int maxLength) {
        // Values of 0 or less are ignored, so the field keeps its previous value; for example
        // setMaxLength(-3) leaves 10. fromJson routes its read through here, so parsed input
        // follows the same rule.
        if (maxLength > 0) {
            this.maxLength = maxLength;
        }
    }

    public final void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public final void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public final void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public final void setBatchLimit(int batchLimit) {
        this.batchLimit = batchLimit;
    }

    public final boolean containsId(int id) {
        // The int is boxed to an Integer, so this is List.contains(Object) and compares by value.
        // Ids enter the list only through fromJson's active-id step.
        return activeIds.contains(id);
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final void setPollCount(int pollCount) {
        this.pollCount = pollCount;
    }

    public final void setConcurrency(int concurrency) {
        this.concurrency = concurrency;
    }

    public final void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setQueueLimit(int queueLimit) {
        this.queueLimit = queueLimit;
    }

    public final void setCacheMaxAge(int cacheMaxAge) {
        this.cacheMaxAge = cacheMaxAge;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setThreadCount(int threadCount) {
        // Stores the value without a range check, unlike fromJson, which only supplies a fallback
        // of 1 when the key is missing.
        this.threadCountValue = threadCount;
    }

    public final void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public final void setTimeoutLimit(int timeoutLimit) {
        this.timeoutLimit = timeoutLimit;
    }

    public final void setSliceSize(int sliceSize) {
        this.sliceSize = sliceSize;
    }

    public final void setMaxSlots(int maxSlots) {
        this.maxSlots = maxSlots;
    }

    public final void setMinSlots(int minSlots) {
        this.minSlots = minSlots;
    }

    public final void setSdkMode(int sdkMode) {
        this.sdkMode = sdkMode;
    }

    /**
     * Fills empty UI texts with built-in defaults, choosing the set that
     * matches the device language.
     */
    public final void initLanguageUrls() {
        // Locale.getDefault() is read on every call, so the choice follows the current default
        // locale. An empty language always takes the fallback set.
        String language = Locale.getDefault().getLanguage();
        // complete becomes true only when all four of title, description, positive and negative
        // texts are non-empty.
        boolean complete = false;
        if (!TextUtils.isEmpty(titleText)
                && !TextUtils.isEmpty(descriptionText)
                && !TextUtils.isEmpty(positiveText)
                && !TextUtils.isEmpty(negativeText)) {
            complete = true;
        }
        // All built-in texts are fetched before either branch runs, including the set that will
        // not be used.
        String matchedPositive = getText1();
        String matchedDescription = getText2();
        String matchedTitle = getText3();
        String localeCode = getLocaleCode();
        String fallbackNegative = getText5();
        String fallbackPositive = getText6();
        String fallbackDescription = getText7();
        String fallbackTitle = getText8();

        // When any one of the four texts is empty, all four are overwritten together, including
        // the ones the JSON supplied. For example, title "A", description "B", positive "C" and an
        // empty negative end as four built-in texts.
        if (!complete) {
            // The matched set is used only when the device language equals getLocaleCode exactly;
            // any other language, or an empty one, takes the fallback set.
            if (!TextUtils.isEmpty(language) && language.equals(localeCode)) {
                titleText = matchedTitle;
                descriptionText = matchedDescription;
                positiveText = matchedPositive;
                negativeText = getAltText4();
            } else {
                titleText = fallbackTitle;
                descriptionText = fallbackDescription;
                positiveText = fallbackPositive;
                negativeText = fallbackNegative;
            }
        }

        // This check repeats the test with cancelText in place of negativeText. If the JSON
        // supplied the first four texts but no cancel text, this block still overwrites title,
        // description and positive with built-in ones, not only the cancel text.
        boolean completeWithCancel = !TextUtils.isEmpty(titleText)
                && !TextUtils.isEmpty(descriptionText)
                && !TextUtils.isEmpty(positiveText)
                && !TextUtils.isEmpty(cancelText);
        if (!completeWithCancel) {
            if (!TextUtils.isEmpty(language) && language.equals(localeCode)) {
                titleText = matchedTitle;
                descriptionText = matchedDescription;
                positiveText = matchedPositive;
                cancelText = getAltText5();
            } else {
                titleText = fallbackTitle;
                descriptionText = fallbackDescription;
                positiveText = fallbackPositive;
                // In the fallback set the cancel text reuses the fallback negative text, while the
                // matched set takes its own cancel text from getAltText5.
                cancelText = fallbackNegative;
            }
        }
    }

    /**
     * Parse a JSON string containing URL template group rules.
     *
     * @param json the raw JSON string
     * @return parsed rule map, or null on failure
     */
    private static Map<String, UrlGroups> parseUrlGroups(String json) {
        // An empty or null string returns null before any parsing.
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Map<String, UrlGroups> groups = new HashMap<>();
            JSONObject root = new JSONObject(json);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                UrlGroups group = new UrlGroups();
                // optJSONObject returns null for a value that is not an object. Such a key still
                // gets an entry, an empty UrlGroups whose four lists stay null.
                JSONObject groupJson = root.optJSONObject(key);
                if (groupJson != null) {
                    group.parseFrom(groupJson);
                }
                // Keys are unique within a JSONObject, so each key produces exactly one map entry.
                groups.put(key, group);
            }
            return groups;
        } catch (JSONException e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    /**
     * Takes seconds; getFetchIntervalMillis multiplies by 1000 when the value is read.
     */
    public final void setFetchIntervalSec(long fetchInterval) {
        this.fetchInterval = fetchInterval;
    }

    public final void setSettingsUrl(String settingsUrl) {
        this.settingsUrl = settingsUrl;
    }

    public final void setConfigName(String configName) {
        this.configName = configName;
    }

    public final void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setHostsEnabled(boolean hostsEnabled) {
        this.hostsEnabled = hostsEnabled;
    }

    // ---- Core parsing ----

    /**
     * Parse the full configuration from a JSON string.
     * Extracts all configuration fields, stores the config URL and host,
     * and parses the encoded nested settings.
     *
     * @param json the raw JSON string
     * @return the parsed config (possibly partly filled when parsing fails),
     *         or null if the input is empty or not valid JSON
     */
    public static SdkConfig fromJson(String json) {
        // Encrypted key names (decrypted at runtime)
        String secondaryLangKey = getSecondaryLangKey();
        // Keys used more than once in the body are fetched once here. The rest are fetched where
        // they are used, and each of those calls runs StringDecryptor.decrypt again.
        String primaryLangKey = getPrimaryLangKey();
        String windowKey = getWindowKeyName();
        String sampleRateKey = getSampleRateKey();
        String refreshIntervalKey = getRefreshIntervalKey();
        String cacheName = getCacheName();

        // config is declared outside the try so the outer catch can return whatever was filled
        // before an exception. It stays null when the input does not parse as JSON.
        SdkConfig config = null;
        JSONObject root;
        try {
            // A null or empty string returns null without touching any global state.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            // A string that is not a JSON object throws here, before config exists, so the outer
            // catch returns null.
            root = new JSONObject(json);
            config = new SdkConfig();
            // The root object is kept as it is in cacheRules, so this config and the parser share
            // one JSONObject.
            config.cacheRules = root;
            config.sessionId = root.optString(getSessionIdKey());
            config.configName = root.optString(getConfigNameKey(), getDefaultConfigName());
            config.versionCode = root.optInt(getVersionCodeKey());
            // optLong yields 0 for a missing key, so the 86400 field default is replaced. A parsed
            // config without this key reports a duration of 0.
            config.cacheDuration = root.optLong(getCacheDurationKey());
            config.expireTime = root.optLong(getExpireTimeKey());
            config.hostsEnabled = root.optBoolean(getHostsEnabledKey());
            config.timestamp = root.optLong(getTimestampKey());
            // Zero covers both a missing key and an explicit 0, and either maps to 3600. Any other
            // value, negatives included, is kept; for example 600 stays 600.
            config.refreshInterval = root.optLong(refreshIntervalKey) == 0L ? 3600L : root.optLong(refreshIntervalKey);
            config.trackingEnabled = root.optBoolean(getTrackingEnabledKey());
            config.lastUpdate = root.optLong(getLastUpdateKey());
            config.cacheEnabled = root.optBoolean(getCacheEnabledKey());
            config.ttlSeconds = root.optInt(getTtlSecondsKey());
            config.batchCount = root.optInt(getBatchCountKey());
            config.queueLimit = root.optInt(getQueueLimitKey(), 1);
            config.sampleRate = root.optInt(sampleRateKey);
            // Same rule as refreshInterval, with 7200: 0 or a missing key becomes 7200. A negative
            // value is kept here and replaced only later by getWindowSec.
            config.windowSec = root.optLong(windowKey) == 0L ? 7200L : root.optLong(windowKey);
            // This second read of the sample-rate key is the one whose value stays. A missing or
            // non-numeric entry gives 100, and an explicit 0 stays 0.
            config.sampleRate = root.optInt(sampleRateKey, 100);
            config.priorityLevel = root.optInt(getPriorityLevelKey(), 1);
            config.sessionTimeout = root.optLong(getSessionTimeoutKeyName(), 1800L);
            config.pollCount = root.optInt(getPollCountKey(), 1);
            config.maxCount = root.optInt(getMaxCountKey(), 1);
            config.concurrency = root.optInt(getConcurrencyKey(), 1);
            config.threshold = root.optInt(getThresholdKey(), 0);
            config.limit = root.optInt(getLimitKey(), 1);
            // A missing offset becomes -1, not the field's initial 0.
            config.offset = root.optInt(getOffsetKey(), -1);
            config.pendingText = root.optString(getPendingTextKey());

            // Parse cache items array
            try {
                // Each element is a string that must itself parse as a JSON object. One malformed
                // element throws before the list is assigned, so cacheItems stays null. Elements
                // failing StringUtils.isNotEmpty are skipped, and a missing or empty array also
                // leaves cacheItems null.
                JSONArray itemsArray = root.optJSONArray(getItemsKey());
                List<ConfigItem> items = null;
                if (itemsArray != null && itemsArray.length() > 0) {
                    items = new ArrayList<>();
                    for (int i = 0; i < itemsArray.length(); i++) {
                        String itemStr = itemsArray.optString(i);
                        if (StringUtils.isNotEmpty(itemStr)) {
                            JSONObject itemJson = new JSONObject(itemStr);
                            // Each ConfigItem takes the inner object's id, 0 when absent, and its
                            // text, "" when absent. The list keeps the array order.
                            ConfigItem item = new ConfigItem(
                                    itemJson.optInt(getItemIdKey()),
                                    itemJson.optString(getItemTextKey()));
                            items.add(item);
                        }
                    }
                }
                if (items != null) {
                    config.cacheItems = items;
                }
            } catch (Exception e) {
                // The exception is printed and swallowed, so parsing continues with cacheItems
                // left null.
                e.printStackTrace();
            }

            config.cacheMaxAge = root.optInt(getCacheMaxAgeKey(), 259200);
            config.titleText = root.optString(getTitleTextKey(), "");
            config.descriptionText = root.optString(getDescriptionTextKey(), "");
            config.positiveText = root.optString(getPositiveTextKey(), "");
            config.negativeText = root.optString(getNegativeTextKey(), "");
            config.cancelText = root.optString(getCancelTextKey(), "");
            config.hintText = root.optString(getHintTextKey(), "");
            config.closeText = root.optString(getCloseTextKey(), "");
            config.confirmText = root.optString(getConfirmTextKey(), "");
            config.retryText = root.optString(getRetryTextKey(), "");
            config.skipText = root.optString(getSkipTextKey(), "");
            // optString returns a nested object as its JSON text, so the group rules may arrive
            // either as a string or as an object. In both cases parseUrlGroups parses that text
            // again.
            config.templateRules = parseUrlGroups(root.optString(getUrlGroupsKey(), ""));
            config.dataVersion = root.optInt(getDataVersionKey(), 0);
            config.dismissMode = root.optInt(getDismissModeKey(), 0);
            config.timeout = root.optInt(getTimeoutKey(), 120);
            config.deviceId = root.optString(getDeviceIdKey(), "");
            config.userAgent = root.optString(getUserAgentKey(), "");
            // A missing locale falls back to getDefaultLocale, not to the value that
            // getInitialLocale gave at construction.
            config.locale = root.optString(getLocaleKey(), getDefaultLocale());
            config.primaryLang = root.optString(primaryLangKey, "");
            config.secondaryLang = root.optString(secondaryLangKey, "");
            config.retryInterval = root.optInt(getRetryIntervalKey(), 0);
            config.retryCount = root.optInt(getRetryCountKey(), 0);
            config.maxRetries = root.optInt(getMaxRetriesKey(), 3);
            config.batchSize = root.optInt(getBatchSizeKey(), 600);
            config.maxBatch = root.optInt(getMaxBatchKey(), 10);
            config.primaryLang = root.optString(primaryLangKey, "");
            config.secondaryLang = root.optString(secondaryLangKey, "");

            // Fetch interval and host replacements
            long fetchIntervalVal = root.optLong(getFetchIntervalKey());
            // Zero covers both a missing key and an explicit 0, and becomes 10 seconds.
            if (fetchIntervalVal == 0L) {
                config.fetchInterval = 10L;
            } else {
                config.fetchInterval = fetchIntervalVal;
            }
            JSONArray paramsArray = root.optJSONArray(getParamListKey());
            // An empty or missing array leaves hostReplacements null, which getHostReplacement
            // treats as having no rules.
            if (paramsArray != null && paramsArray.length() > 0) {
                Map<String, String> replacements = new HashMap<>();
                for (int i = 0; i < paramsArray.length(); i++) {
                    // An element that is not an object makes param null, so the next call throws.
                    // The outer catch then returns the config as filled so far, skipping the
                    // remaining keys, the storage step and the nested settings. When a name
                    // appears twice, the later value wins.
                    JSONObject param = paramsArray.optJSONObject(i);
                    replacements.put(
                            param.optString(getParamNameKey()),
                            param.optString(getParamValueKey()));
                }
                config.hostReplacements = replacements;
            }

            // Third-party URL and app secret
            config.thirdPartyUrl = root.optString(getReportUrlKey());
            config.appSecretName = root.optString(getAppSecretNameKey());

            int sortVal = root.optInt(getSortModeKey(), 0);
            // Values outside 0 to 2 become 0; for example 3 or -1 give 0, while 2 stays 2.
            config.sortMode = (sortVal > 2 || sortVal < 0) ? 0 : sortVal;
            config.privacyEnabled = root.optBoolean(getPrivacyKey(), false);
            config.timeoutLimit = root.optInt(getTimeoutLimitKey(), 120);

            // Parse excluded IDs; a non-empty list gets -1 appended
            JSONArray excludedArray = root.optJSONArray(getExcludedIdsKey());
            // optInt gives 0 for non-numeric entries, so those are dropped along with real zeros.
            // For example [5, 0, "x", 7] becomes [5, 7, -1], while [0, 0] leaves excludedIds null.
            if (excludedArray != null && excludedArray.length() > 0) {
                ArrayList<Integer> ids = new ArrayList<>();
                for (int i = 0; i < excludedArray.length(); i++) {
                    int id = excludedArray.optInt(i);
                    if (id != 0) {
                        ids.add(id);
                    }
                }
                if (ids.size() > 0) {
                    ids.add(-1);
                    config.excludedIds = ids;
                }
            }

            // Parse encoded params; only entries whose value decodes to a non-empty string are kept
            String encodedParamsJson = root.optString(getEncodedParamsKey());
            // Decoding happens at two levels: once for the whole object, then once per value. A
            // value is kept only when its own decoding is non-empty.
            if (!TextUtils.isEmpty(encodedParamsJson)) {
                try {
                    String decoded = EncodeUtils.decode(encodedParamsJson);
                    JSONObject paramsObj = new JSONObject(decoded);
                    Iterator<String> paramKeys = paramsObj.keys();
                    HashMap<String, String> encodedParamsMap = new HashMap<>();
                    while (paramKeys.hasNext()) {
                        String key = paramKeys.next();
                        if (!TextUtils.isEmpty(key)) {
                            String val = paramsObj.optString(key);
                            if (!TextUtils.isEmpty(val)) {
                                String decodedVal = EncodeUtils.decode(val);
                                if (!TextUtils.isEmpty(decodedVal)) {
                                    // The map stores paramsObj.optString(key), the value as it
                                    // stands in the decoded object. decodedVal only decides
                                    // whether the entry is kept.
                                    encodedParamsMap.put(key, paramsObj.optString(key));
                                }
                            }
                        }
                    }
                    if (encodedParamsMap.size() > 0) {
                        config.encodedParams = encodedParamsMap;
                    }
                } catch (Exception e) {
                    // A failure in either decode or in the JSON parse is logged, leaves
                    // encodedParams null, and lets parsing continue.
                    Logger2.d(getParseLogTag(), e.getMessage());
                }
            }

            // Parse active IDs
            JSONArray activeIdsArray = root.optJSONArray(getActiveIdsKey());
            // Unlike most steps, this loop uses getJSONObject, getBoolean and Integer.parseInt.
            // These throw on a non-object element, a non-boolean value or a non-numeric key, and
            // with no inner try such input ends parsing through the outer catch.
            if (activeIdsArray != null && activeIdsArray.length() > 0) {
                for (int i = 0; i < activeIdsArray.length(); i++) {
                    JSONObject activeJson = activeIdsArray.getJSONObject(i);
                    Iterator<String> activeKeys = activeJson.keys();
                    while (activeKeys.hasNext()) {
                        String key = activeKeys.next();
                        // Only keys whose value is true are added; for example {"3": true, "4":
                        // false} adds 3. An id repeated across objects is added again because
                        // activeIds is a list, but each new config starts with an empty list.
                        if (!TextUtils.isEmpty(key) && activeJson.getBoolean(key)) {
                            int intKey = Integer.parseInt(key);
                            config.activeIds.add(intKey);
                        }
                    }
                }
            }

            // Parse pagination and item lists
            try {
                // All four pagination values are read before any is assigned. Assignment happens
                // before the item lists and the port step, so a later failure inside this try
                // keeps them.
                int pageLimitVal = root.optInt(getPageLimitKey(), 30);
                int pageCountVal = root.optInt(getPageCountKey(), 5);
                int startIdx = root.optInt(getStartIndexKey(), 0);
                int endIdx = root.optInt(getEndIndexKey(), 0);
                config.pageCount = pageCountVal;
                config.pageLimit = pageLimitVal;
                config.startIndex = startIdx;
                config.endIndex = endIdx;

                JSONArray secondaryItems = root.optJSONArray(getSecondaryItemsKey());
                // A missing secondary array is replaced by a one-element default. A present array
                // is kept, even when empty.
                if (secondaryItems == null) {
                    secondaryItems = new JSONArray();
                    secondaryItems.put(getDefaultSecondaryItem());
                }
                config.secondaryItems = secondaryItems;

                JSONArray primaryItems = root.optJSONArray(getPrimaryItemsKey());
                // In the same way, a missing primary array gets four default entries.
                if (primaryItems == null) {
                    primaryItems = new JSONArray();
                    primaryItems.put(getDefaultPrimaryItem1());
                    primaryItems.put(getDefaultPrimaryItem2());
                    primaryItems.put(getDefaultPrimaryItem3());
                    primaryItems.put(getDefaultPrimaryItem4());
                }
                config.primaryItems = primaryItems;

                config.failCount = root.optInt(getFailCountKey());
                config.connectTimeout = root.optInt(getConnectTimeoutKey(), 8000);
                config.readTimeout = root.optInt(getReadTimeoutKey(), 8000);
                config.requestTimeout = root.optInt(getRequestTimeoutKey(), 1300);
                // The chained assignment also sets the static ClickSettings.clickCount, so every
                // parse changes the value that class sees, with DEFAULT_LIMIT as the fallback.
                ClickSettings.clickCount = config.clickCount = root.optInt(getClickCountKey(), DEFAULT_LIMIT);

                // Decode port
                int portVal = Integer.parseInt(EncodeUtils.decode(root.optString(getPortKey())));
                // The decoded text must parse as an int; otherwise parseInt throws, the catch
                // below swallows it, and port keeps 9377 while DomainHostManager is left
                // unchanged. Accepted values are 1 to 65534. For example, 9377 is copied into both
                // DomainHostManager ports, while 0 or 65535 is ignored.
                if (portVal > 0 && portVal < 65535) {
                    config.port = portVal;
                    DomainHostManager.getInstance().settingPort = portVal;
                    DomainHostManager.getInstance().analyticsPort = portVal;
                }
            } catch (Exception e) {
                // Ignore
            }

            config.pageSize = root.optInt(getPageSizeKey(), 0);
            // A missing key sets an empty string, replacing the DomainHostManager host captured
            // when the object was built.
            config.settingHost = root.optString(getSettingHostKey(), "");
            config.tcpSettingHost = root.optString(getKeyName(), "");

            try {
                int retryTimesVal = root.optInt(getRetryTimesKey(), 3);
                // Only an exact 1 enables logging. The secure flag falls back to 1, so it stays on
                // unless the JSON gives some other number.
                boolean loggingEnabled = root.optInt(getLoggingEnabledKey(), 0) == 1;
                boolean secureEnabled = root.optInt(getSecureEnabledKey(), 1) == 1;
                config.retryTimes = retryTimesVal;
                config.loggingEnabled = loggingEnabled;
                config.secureEnabled = secureEnabled;
            } catch (Exception e) {
                Logger2.d(getSettingsLogTag(), e.getMessage());
            }

            config.blockMode = root.optInt(getBlockModeKey(), 0);
            // ButtonTexts.fromJson uses the SdkController context without a null check. With no
            // context, its exception reaches the outer catch and parsing ends here.
            config.landingConfig = ButtonTexts.fromJson(root.optJSONObject(getButtonTextsKey()));

            try {
                // Each read falls back to an SdkGlobals default, and the checks below also replace
                // non-positive values with that default; for example a socket timeout of 0 becomes
                // the default. batchLimit keeps 0 and falls back only for negatives.
                int socketVal = root.optInt(getSocketTimeoutKey(), SdkGlobals.defaultSocketTimeout);
                int retryDelayVal = root.optInt(getRetryDelayKey(), SdkGlobals.defaultRetryDelay);
                int maxRetryVal = root.optInt(getMaxRetryKey(), SdkGlobals.defaultMaxRetry);
                int batchLimitVal = root.optInt(getBatchLimitKey(), SdkGlobals.defaultBatchLimit);
                config.socketTimeout = socketVal > 0 ? socketVal : SdkGlobals.defaultSocketTimeout;
                config.retryDelay = retryDelayVal > 0 ? retryDelayVal : SdkGlobals.defaultRetryDelay;
                config.maxRetry = maxRetryVal > 0 ? maxRetryVal : SdkGlobals.defaultMaxRetry;
                config.batchLimit = batchLimitVal >= 0 ? batchLimitVal : SdkGlobals.defaultBatchLimit;
                int statusVal = root.optInt(getStatusKey(), 10);
                // status keeps only positive values; 0, negatives and a missing key all give 10.
                config.status = statusVal > 0 ? statusVal : 10;
                // Going through setMaxLength applies its positive-only rule, so a 0 here keeps the
                // existing 10.
                config.setMaxLength(root.optInt(getMaxLengthKey(), 10));
                config.minSlots = root.optInt(getMinSlotsKey());
                config.maxSlots = root.optInt(getMaxSlotsKey());
                int retryIdx = root.optInt(getRetryIndexKey());
                config.retryIndex = retryIdx;
                // The retry index is also pushed into the DomainHostManager singleton, so its
                // effect outlives this object.
                DomainHostManager.getInstance().setRetryIndex(retryIdx);
            } catch (Exception e) {
                // Ignore
            }

            // Settings URL
            try {
                config.settingsUrl = root.optString(getSettingsUrlKey(), "");
            } catch (Exception e) {
                // Ignore
            }

            config.sdkMode = root.optInt(getSdkModeKey(), 1);
            config.appKeyName = root.optString(getAppKeyNameKey(), "");

            // Debug mode
            try {
                // Any non-zero integer turns debug on; a missing key gives 0, so debug stays off.
                config.debug = root.optInt(getDebugKey(), 0) != 0;
            } catch (Exception e) {
                config.debug = false;
            }

            // User ID
            String userIdFromJson = root.optString(getUserIdKey());
            // The controller's user id is set only while it is still empty, so the first non-empty
            // id parsed is the one it keeps. Later configs store their own id without replacing
            // the controller's.
            if (!TextUtils.isEmpty(userIdFromJson)) {
                config.userId = userIdFromJson;
                if (TextUtils.isEmpty(SdkController.getInstance().getUserId())) {
                    SdkController.getInstance().setUserId(config.userId);
                }
            }

            // optJSONArray gives null for a missing key or a non-array value, so getReportItems
            // can return null.
            config.reportItems = root.optJSONArray(getReportItemsKey());

            // Thread count
            try {
                config.threadCountValue = root.optInt(getThreadCountKey(), 1);
            } catch (Exception e) {
                config.threadCountValue = 1;
            }

            // Enabled flag
            try {
                // A missing key falls back to 1, so enabled is true unless the JSON gives 0.
                int enabledVal = root.optInt(getEnabledKey(), 1);
                config.enabled = enabledVal != 0;
            } catch (Exception e) {
                config.enabled = true;
            }
        } catch (Exception e) {
            // After an exception the partly filled config is returned. The storage step and the
            // nested settings below are then skipped.
            e.printStackTrace();
            return config;
        }

        // Store the config URL and host in FastKV, or in SharedPreferences when FastKV is unavailable
        try {
            ThreadController.getInstance();

            // A FastKV store at the cache KV path, named by the decoded cache name, is tried
            // first. If building it throws, fastKv stays null and the SharedPreferences branch
            // runs instead.
            FastKV fastKv = null;
            try {
                fastKv = new FastKV.Builder(
                        CacheManager.getPath(CacheDir.KV),
                        EncodeUtils.decode(cacheName)).build();
            } catch (Exception e) {
                // Ignore
            }

            String prefKeyHost = getHostPrefKey();
            String prefKeyUrl = getUrlPrefKey();
            String jsonKeyHost = getHostJsonKey();
            String jsonKeyUrl = getUrlJsonKey();

            // Both branches need a non-null SdkController context. They write only when the JSON
            // value is non-empty and differs from the current SdkGlobals value, so reparsing the
            // same JSON after an update writes nothing more.
            if (fastKv != null) {
                try {
                    if (SdkController.getInstance().getContext() != null) {
                        String mapConfigUrl = root.optString(jsonKeyUrl);
                        if (!TextUtils.isEmpty(mapConfigUrl)
                                && !TextUtils.equals(SdkGlobals.configUrl, mapConfigUrl)) {
                            // The in-memory SdkGlobals value and PreferenceStore are updated
                            // before the FastKV write, and a failure in that write is swallowed.
                            // So the process sees the new URL even when the FastKV write fails.
                            SdkGlobals.configUrl = mapConfigUrl;
                            PreferenceStore.getInstance().putString(jsonKeyUrl, SdkGlobals.configUrl);
                            try {
                                fastKv.putString(EncodeUtils.decode(prefKeyUrl), SdkGlobals.configUrl);
                            } catch (Exception e) {
                                // Ignore
                            }
                        }
                        // The host follows the same check-then-write order as the URL, under its
                        // own JSON and pref keys.
                        String mapConfigHost = root.optString(jsonKeyHost);
                        if (!TextUtils.isEmpty(mapConfigHost)
                                && !TextUtils.equals(SdkGlobals.configHost, mapConfigHost)) {
                            SdkGlobals.configHost = mapConfigHost;
                            PreferenceStore.getInstance().putString(jsonKeyHost, SdkGlobals.configHost);
                            try {
                                fastKv.putString(EncodeUtils.decode(prefKeyHost), SdkGlobals.configHost);
                            } catch (Exception e) {
                                // Ignore
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Context context = SdkController.getInstance().getContext();
                    if (context != null) {
                        // Without FastKV, the same two values go to a SharedPreferences file named
                        // by the decoded cache name, opened once for each value that changed.
                        String mapConfigUrl = root.optString(jsonKeyUrl);
                        if (!TextUtils.isEmpty(mapConfigUrl)
                                && !TextUtils.equals(SdkGlobals.configUrl, mapConfigUrl)) {
                            SdkGlobals.configUrl = mapConfigUrl;
                            PreferenceStore.getInstance().putString(jsonKeyUrl, SdkGlobals.configUrl);
                            // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, so the
                            // value may not be on disk yet when fromJson returns.
                            android.content.SharedPreferences sp = context.getSharedPreferences(
                                    EncodeUtils.decode(cacheName), 0);
                            if (sp != null) {
                                android.content.SharedPreferences.Editor editor = sp.edit();
                                editor.putString(EncodeUtils.decode(prefKeyUrl), SdkGlobals.configUrl);
                                editor.apply();
                            }
                        }
                        String mapConfigHost = root.optString(jsonKeyHost);
                        if (!TextUtils.isEmpty(mapConfigHost)
                                && !TextUtils.equals(SdkGlobals.configHost, mapConfigHost)) {
                            SdkGlobals.configHost = mapConfigHost;
                            PreferenceStore.getInstance().putString(jsonKeyHost, SdkGlobals.configHost);
                            android.content.SharedPreferences sp2 = context.getSharedPreferences(
                                    EncodeUtils.decode(cacheName), 0);
                            if (sp2 != null) {
                                android.content.SharedPreferences.Editor editor2 = sp2.edit();
                                editor2.putString(EncodeUtils.decode(prefKeyHost), SdkGlobals.configHost);
                                editor2.apply();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Parse the encoded nested settings
        try {
            // Both nested settings are decoded with EncodeUtils before parsing. An empty string
            // skips the step and leaves that field null.
            String campaignFilterJson = root.optString(getCampaignFilterKey());
            if (!TextUtils.isEmpty(campaignFilterJson)) {
                String decoded = EncodeUtils.decode(campaignFilterJson);
                config.campaignFilter = ServerSettings.parse(decoded);
            }
            String reportHostsJson = root.optString(getReportHostsKey());
            if (!TextUtils.isEmpty(reportHostsJson)) {
                String decoded2 = EncodeUtils.decode(reportHostsJson);
                config.reportSettings = RequestSettings.parse(decoded2);
            }
            // Normal exit: the config is returned with the nested settings set wherever their keys
            // were present.
            return config;
        } catch (Exception e) {
            // A failure in either decode or parse is printed, and the config is returned with
            // whatever was set. The campaign filter may therefore be present while the report
            // settings are null.
            e.printStackTrace();
        }
        return config;
    }

    public final void setWindowSec(long windowSec) {
        // A value of 0 or less is stored as given, but the next getWindowSec replaces it with
        // 7200.
        this.windowSec = windowSec;
    }

    public final void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public final void setSecondaryLang(String secondaryLang) {
        this.secondaryLang = secondaryLang;
    }

    public final void setPrimaryLang(String primaryLang) {
        this.primaryLang = primaryLang;
    }

    /**
     * Get host replacement value for a given URL by checking host replacement rules.
     *
     * @param context the Android context
     * @param url     the URL to check
     * @return the replacement string, or empty string if no match
     */
    public static String getHostReplacement(Context context, String url) {
        // The result stays "" on every failure path: no loaded config, no rules, no matching host,
        // an empty replacement, or any Throwable from loading or parsing.
        String result = "";
        try {
            // The rules come from the config that ConfigCacheManager loads for the current
            // SdkController app key, not from any instance the caller holds.
            SdkConfig config = ConfigCacheManager.getInstance()
                    .loadSettings(SdkController.getInstance().getAppKey());
            if (config == null || config.hostReplacements == null) {
                return result;
            }
            Uri uri = Uri.parse(url);
            // getHost returns null for a URL without an authority, and the isEmpty check below
            // then skips every rule.
            String urlHost = uri.getHost();
            // HashMap iteration order is unspecified, so when several keys occur in the same host,
            // the JSON order does not decide which rule applies. The first match returns at once.
            for (Map.Entry<String, String> entry : config.hostReplacements.entrySet()) {
                String key = entry.getKey();
                // Matching is by substring; for example a rule keyed "bc" matches the host "abcd".
                // An empty key matches any non-empty host.
                if (!TextUtils.isEmpty(urlHost) && urlHost.contains(key)) {
                    String repl = config.hostReplacements.get(key);
                    if (TextUtils.isEmpty(repl)) {
                        return "";
                    }
                    // Each occurrence of the text from getHostPlaceholder is replaced with the
                    // value of DeviceIdUtils.getDeviceId().
                    return repl.replace(getHostPlaceholder(), DeviceIdUtils.getDeviceId());
                }
            }
        } catch (Throwable ignored) {
            // Ignore
        }
        return result;
    }

    public final void setPrivacyEnabled(boolean privacyEnabled) {
        this.privacyEnabled = privacyEnabled;
    }

    // ---- Inner classes ----

    /**
     * URL template group containing host, path, param, and header rule lists.
     */
    public static final class UrlGroups {
        /**
         * Each list stays null until parseFrom sees a matching array, so callers of these getters
         * must handle null.
         */
        private List<String> hosts;
        private List<String> paths;
        private List<String> headers;
        private List<String> params;

        public final List<String> getHosts() {
            return hosts;
        }

        public final List<String> getPaths() {
            return paths;
        }

        public final List<String> getHeaders() {
            return headers;
        }

        public final List<String> getParams() {
            return params;
        }

        /**
         * Parse URL group rules from a JSON object.
         *
         * @param json the JSON object containing hosts, paths, headers, params arrays
         */
        public final void parseFrom(JSONObject json) {
            // Each of the four arrays is converted by JsonArrayUtils.toStringList only when it is
            // present. A missing array leaves that list as it was, so calling parseFrom again
            // merges rather than resets.
            try {
                JSONArray value = json.optJSONArray(getHostsKey());
                if (value != null) {
                    this.hosts = JsonArrayUtils.toStringList(value);
                }
                JSONArray jsonPathArray = json.optJSONArray(getPathsKey());
                if (jsonPathArray != null) {
                    this.paths = JsonArrayUtils.toStringList(jsonPathArray);
                }
                JSONArray headerArr = json.optJSONArray(getHeadersKey());
                if (headerArr != null) {
                    this.headers = JsonArrayUtils.toStringList(headerArr);
                }
                JSONArray paramsArr = json.optJSONArray(getParamsKey());
                if (paramsArr != null) {
                    this.params = JsonArrayUtils.toStringList(paramsArr);
                }
            } catch (Exception e) {
                // An exception stops the remaining conversions and keeps the lists already set. It
                // is printed only when the debug constant is set.
                if (MBridgeConstans.DEBUG) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * These four key helpers share one second argument that differs from the outer class's
         * helpers.
         */
        public static String getPathsKey() {
            return StringDecryptor.decrypt("7d2a8e2af8c6c622af62a2e523556c7f", "31839fd319815bf8");
        }

        public static String getHostsKey() {
            return StringDecryptor.decrypt("2c5b0482d72866ddf6ccdc35463cb10d", "31839fd319815bf8");
        }

        public static String getParamsKey() {
            return StringDecryptor.decrypt("8ceb5746d783e76ef74b18ceb21e6cbe", "31839fd319815bf8");
        }

        public static String getHeadersKey() {
            return StringDecryptor.decrypt("c475fc791857cfa052a1fc49f238d30a", "31839fd319815bf8");
        }
    }

    /**
     * Texts read from the settings JSON, with defaults taken from string resources.
     */
    public static final class ButtonTexts {
        /**
         * All five texts and the item list are set only by fromJson; there are no setters.
         */
        private String title;
        private String description;
        private String positiveText;
        private String negativeText;
        private String cancelText;
        private JSONArray itemList;

        /**
         * Builds a new ButtonTexts from the given object, taking string-resource defaults for
         * anything the object lacks.
         */
        public static ButtonTexts fromJson(JSONObject json) {
            // A null object is treated as an empty one, so every field then takes its
            // string-resource default.
            JSONObject obj = (json == null) ? new JSONObject() : json;
            ButtonTexts buttonTexts = new ButtonTexts();
            // The context is used without a null check. Every default below is a resource looked
            // up by name, with the type from getResourceType.
            Context context = SdkController.getInstance().getContext();
            String titleRes = getDefaultTitleRes();
            String resourceType = getResourceType();
            // Each default is looked up before optString runs, so the resource must resolve even
            // when the JSON supplies the text.
            String defaultTitle = context.getString(
                    ResourceUtil.getResId(context, titleRes, resourceType));
            buttonTexts.title = obj.optString(getTitleKey(), defaultTitle);
            String defaultDesc = context.getString(
                    ResourceUtil.getResId(context, getDefaultDescriptionRes(), resourceType));
            buttonTexts.description = obj.optString(getDescriptionKey(), defaultDesc);
            String defaultPositive = context.getString(
                    ResourceUtil.getResId(context, getDefaultPositiveRes(), resourceType));
            buttonTexts.positiveText = obj.optString(getPositiveTextKey(), defaultPositive);
            String defaultNegative = context.getString(
                    ResourceUtil.getResId(context, getDefaultNegativeRes(), resourceType));
            buttonTexts.negativeText = obj.optString(getNegativeTextKey(), defaultNegative);
            String defaultCancel = context.getString(
                    ResourceUtil.getResId(context, getDefaultCancelRes(), resourceType));
            buttonTexts.cancelText = obj.optString(getCancelTextKey(), defaultCancel);
            // A present array is kept as given, even when empty. Only a missing or non-array value
            // gets the six resource defaults, in the order of the six item helpers.
            buttonTexts.itemList = obj.optJSONArray(getItemListKey());
            if (buttonTexts.itemList == null) {
                buttonTexts.itemList = new JSONArray();
                buttonTexts.itemList.put(context.getString(
                        ResourceUtil.getResId(context, getDefaultItem1(), resourceType)));
                buttonTexts.itemList.put(context.getString(
                        ResourceUtil.getResId(context, getDefaultItem2(), resourceType)));
                buttonTexts.itemList.put(context.getString(
                        ResourceUtil.getResId(context, getDefaultItem3(), resourceType)));
                buttonTexts.itemList.put(context.getString(
                        ResourceUtil.getResId(context, getDefaultItem4(), resourceType)));
                buttonTexts.itemList.put(context.getString(
                        ResourceUtil.getResId(context, getDefaultItem5(), resourceType)));
                buttonTexts.itemList.put(context.getString(
                        ResourceUtil.getResId(context, getDefaultItem6(), resourceType)));
            }
            return buttonTexts;
        }

        public final String getDescription() {
            return description;
        }

        public final String getPositiveText() {
            return positiveText;
        }

        public final String getNegativeText() {
            return negativeText;
        }

        public final String getCancelText() {
            return cancelText;
        }

        public final JSONArray getItemList() {
            return itemList;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * The helpers of this class share one second argument and return resource names and JSON
         * keys used only by ButtonTexts.fromJson.
         */
        public static String getItemListKey() {
            return StringDecryptor.decrypt("9e3c019692826985f2a0e8364315dbda", "e4c524d15695237b");
        }

        public static String getDefaultNegativeRes() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb93b5dfdcc1f1c10517557309a3c63be9cda32037927d9c2980addeb855450c1bd", "e4c524d15695237b");
        }

        public static String getCancelTextKey() {
            return StringDecryptor.decrypt("3daaebea8636cff9bac458e28ffb395a", "e4c524d15695237b");
        }

        public static String getTitleKey() {
            return StringDecryptor.decrypt("39243c37ef0b15abbf5e182d9b1320ed", "e4c524d15695237b");
        }

        public static String getDefaultItem3() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9020930aeaab0253a94a24668f108d282d41a9bc2d1219bfab4b407e135052c00", "e4c524d15695237b");
        }

        public static String getDefaultCancelRes() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb96faa985677774546cdf87dc3b33fc794dce52b8900021a3149953db559082fc8", "e4c524d15695237b");
        }

        public static String getDefaultItem4() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9020930aeaab0253a94a24668f108d282905aae77d807e74c990e8edf2e7b95f4", "e4c524d15695237b");
        }

        public static String getDefaultItem1() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9020930aeaab0253a94a24668f108d28288886e0bd2e5130de245aa6cbb791e34", "e4c524d15695237b");
        }

        public static String getDefaultItem6() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9020930aeaab0253a94a24668f108d282cc4ea042d9f41acacc4e29325d637f43", "e4c524d15695237b");
        }

        public static String getPositiveTextKey() {
            return StringDecryptor.decrypt("36c06553ea2d2403086e98e1a42d1871", "e4c524d15695237b");
        }

        public static String getResourceType() {
            return StringDecryptor.decrypt("9a61f153949782d33ae6a1fc47bf2592", "e4c524d15695237b");
        }

        public static String getNegativeTextKey() {
            return StringDecryptor.decrypt("fc4e9c2fe62cc2e51bd2251db66c0138", "e4c524d15695237b");
        }

        public static String getDefaultPositiveRes() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9388d8b0bde3736e5103aa235cffd9cc2dc7bbdca038036817f53b6d7f1be2636", "e4c524d15695237b");
        }

        public static String getDefaultDescriptionRes() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9388d8b0bde3736e5103aa235cffd9cc29a61ffae2fba01e38b90a1be30e3cd44", "e4c524d15695237b");
        }

        public static String getDefaultItem2() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9020930aeaab0253a94a24668f108d2824ad73f1da214dafa69e58b94625b73a1fb14592a7541a2d584b12632cc20d01a", "e4c524d15695237b");
        }

        public static String getDescriptionKey() {
            return StringDecryptor.decrypt("3334aaac374a80b64663aecfd0477be7", "e4c524d15695237b");
        }

        public static String getDefaultTitleRes() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9bf40aef81bd9550607a4cb6de911e1deb349c448ddaa2f66b236581b039d801b", "e4c524d15695237b");
        }

        public static String getDefaultItem5() {
            return StringDecryptor.decrypt("4845816d372534c265881a0fffd00bb9020930aeaab0253a94a24668f108d2829930bb15ceb665e0a0884bcafa57244f", "e4c524d15695237b");
        }
    }

    // ---- Key helper methods ----
    // Each method returns a decrypted string. Grouped by functionality.

    // Default texts and parse keys
    public static String getDefaultPrimaryItem4() { return StringDecryptor.decrypt("92f5c3de75f4db528e74dcac217d9532", "22add49635a77c12"); }
    /**
     * Like every helper in this block, this returns StringDecryptor.decrypt of two fixed arguments
     * and is recomputed on each call. getDefaultPrimaryItem4, just above, supplies the fourth
     * default of the primary item list.
     */
    public static String getMinSlotsKey() { return StringDecryptor.decrypt("e8ec6cdaad9b46d2ceef99b6decaf80a", "22add49635a77c12"); }
    /**
     * getSecondaryLangKey, getPrimaryLangKey, getWindowKeyName, getSampleRateKey,
     * getRefreshIntervalKey and getCacheName are the helpers fromJson fetches once at its start.
     */
    public static String getSecondaryLangKey() { return StringDecryptor.decrypt("41e3efe16b12e9806c431b53323ddd71", "22add49635a77c12"); }
    public static String getPrimaryLangKey() { return StringDecryptor.decrypt("dc36696970a75bb9d6e5baae161cec3f", "22add49635a77c12"); }
    public static String getWindowKeyName() { return StringDecryptor.decrypt("51f54b16947107b9d299692c666cd912", "22add49635a77c12"); }
    public static String getSampleRateKey() { return StringDecryptor.decrypt("c0a4326c330476c5e8a5c43d14d58021", "22add49635a77c12"); }
    public static String getRefreshIntervalKey() { return StringDecryptor.decrypt("17db788c4e21c4bea85eba91529b6087", "22add49635a77c12"); }
    /**
     * The cache name is passed through EncodeUtils.decode before it names the FastKV store or the
     * SharedPreferences file.
     */
    public static String getCacheName() { return StringDecryptor.decrypt("112c0c2d8acc09ba808f94811662718c", "22add49635a77c12"); }

    // JSON key names
    public static String getSessionIdKey() { return StringDecryptor.decrypt("1a6966d36d7c57b5e8137ec61935a640", "22add49635a77c12"); }
    public static String getConfigNameKey() { return StringDecryptor.decrypt("7f3f45efadd30ba98a3111c42767935b", "22add49635a77c12"); }
    /**
     * Supplies configName when the JSON lacks the config-name key.
     */
    public static String getDefaultConfigName() { return StringDecryptor.decrypt("9d663e5f5b77a0b8b388d6dc81dbcb67", "22add49635a77c12"); }
    public static String getVersionCodeKey() { return StringDecryptor.decrypt("191076dc631706ccd3603afeb419d5e4", "22add49635a77c12"); }
    public static String getCacheDurationKey() { return StringDecryptor.decrypt("c1506b6676c81b4d553e917d3f569cea", "22add49635a77c12"); }
    public static String getExpireTimeKey() { return StringDecryptor.decrypt("30749bba3ea542de96bde945821967de", "22add49635a77c12"); }
    public static String getHostsEnabledKey() { return StringDecryptor.decrypt("3792b47d7cef3bc3e7d5eeec14238459", "22add49635a77c12"); }
    public static String getTimestampKey() { return StringDecryptor.decrypt("d9cfd0f4367eff9ec87200288cac4705", "22add49635a77c12"); }
    public static String getTrackingEnabledKey() { return StringDecryptor.decrypt("aca0c2486d7bdd9ba4bff499ff6e324b", "22add49635a77c12"); }
    public static String getLastUpdateKey() { return StringDecryptor.decrypt("727558d8c01b71dd8bd9709b6f5e8dfc", "22add49635a77c12"); }
    public static String getCacheEnabledKey() { return StringDecryptor.decrypt("cc43cbd2dbe44fc058158a4648d5174c", "22add49635a77c12"); }
    public static String getTtlSecondsKey() { return StringDecryptor.decrypt("63990708bc9dd51ab19f57b6c7000561", "22add49635a77c12"); }
    public static String getBatchCountKey() { return StringDecryptor.decrypt("e2c660ededeabff2b85e2e7af819df42", "22add49635a77c12"); }
    public static String getQueueLimitKey() { return StringDecryptor.decrypt("1fb42896e4c4a685d792ea160e474d590acfa2c25823390ef2787871f68ea674", "22add49635a77c12"); }
    public static String getPriorityLevelKey() { return StringDecryptor.decrypt("e5e35e2627876488b69d434e6fa8d2fe", "22add49635a77c12"); }
    public static String getSessionTimeoutKeyName() { return StringDecryptor.decrypt("f68ad9fbfa39d6bc6fd850e1db5435d3", "22add49635a77c12"); }
    public static String getPollCountKey() { return StringDecryptor.decrypt("b679d34d67ef3297f4a384ad2ac7d4e5", "22add49635a77c12"); }
    public static String getMaxCountKey() { return StringDecryptor.decrypt("4903ef3c1c99c8ba554c4542e5ef1ebf", "22add49635a77c12"); }
    public static String getConcurrencyKey() { return StringDecryptor.decrypt("5de6328d66eb764c0cc538d08814dcc9", "22add49635a77c12"); }
    public static String getThresholdKey() { return StringDecryptor.decrypt("5047d898cff3453f8be2e0e195fde5de", "22add49635a77c12"); }
    public static String getLimitKey() { return StringDecryptor.decrypt("2d9c82213c5468c409215fb1e19e63a7", "22add49635a77c12"); }
    public static String getOffsetKey() { return StringDecryptor.decrypt("112599d04c038a6dbd4c6cd869d87325", "22add49635a77c12"); }
    public static String getPendingTextKey() { return StringDecryptor.decrypt("3b7e8487b94766304d8acd51dddd9476", "22add49635a77c12"); }
    public static String getItemsKey() { return StringDecryptor.decrypt("c7ab1bdab4edc8c7fafeed42e483377f", "22add49635a77c12"); }
    public static String getItemIdKey() { return StringDecryptor.decrypt("7b58523d4e06749b5a0257abf52f8bd9", "22add49635a77c12"); }
    public static String getItemTextKey() { return StringDecryptor.decrypt("eae2b2ddaedc3d8cdc8095de26c1a689", "22add49635a77c12"); }
    public static String getCacheMaxAgeKey() { return StringDecryptor.decrypt("6cc8b31ae31ab3ea3088609b286b0df2", "22add49635a77c12"); }
    public static String getTitleTextKey() { return StringDecryptor.decrypt("85a3f19afc2b42fe3eaacafc829b91b9", "22add49635a77c12"); }
    public static String getDescriptionTextKey() { return StringDecryptor.decrypt("251e0b0437adf5d0dd5e6080bcbe58adcd5659e5d502dc1b3764f47e4554b4d6", "22add49635a77c12"); }
    public static String getPositiveTextKey() { return StringDecryptor.decrypt("e8c1edb6a6a93b9743df9df493f071c4", "22add49635a77c12"); }
    public static String getNegativeTextKey() { return StringDecryptor.decrypt("e3c2080920da4d13ba6102ecec34935c", "22add49635a77c12"); }
    public static String getCancelTextKey() { return StringDecryptor.decrypt("249fba0264603f461d937fc988101ead", "22add49635a77c12"); }
    public static String getHintTextKey() { return StringDecryptor.decrypt("86c6c0897179f109a9122914c48823d7", "22add49635a77c12"); }
    public static String getCloseTextKey() { return StringDecryptor.decrypt("49c9484d6370790a3a9c470f4e0ca12c", "22add49635a77c12"); }
    public static String getConfirmTextKey() { return StringDecryptor.decrypt("22098b3c40b52cbdd15d52df81436693", "22add49635a77c12"); }
    public static String getRetryTextKey() { return StringDecryptor.decrypt("62a16350330a7a1471d6baf8071b61ff", "22add49635a77c12"); }
    public static String getSkipTextKey() { return StringDecryptor.decrypt("8b342bdb3d3cb3ea0a76d6909e60d78a", "22add49635a77c12"); }
    public static String getUrlGroupsKey() { return StringDecryptor.decrypt("47ebbea325f679faa81ff960e6d8ee6d", "22add49635a77c12"); }
    public static String getDataVersionKey() { return StringDecryptor.decrypt("59ea63a84555dd8150c0ff43b3069ff3", "22add49635a77c12"); }
    public static String getDismissModeKey() { return StringDecryptor.decrypt("badd23683c107593c8a005097528ee6b", "22add49635a77c12"); }
    public static String getTimeoutKey() { return StringDecryptor.decrypt("2eb0cfb8ee07f1cc2630f686ac5b1256", "22add49635a77c12"); }
    public static String getDeviceIdKey() { return StringDecryptor.decrypt("b815be8e660861073698f25996942569", "22add49635a77c12"); }
    public static String getUserAgentKey() { return StringDecryptor.decrypt("f94bf9cb4baa3c4c33ba3d484260763e", "22add49635a77c12"); }
    public static String getLocaleKey() { return StringDecryptor.decrypt("ad33ce5013373f4051185f9a8463271c", "22add49635a77c12"); }
    /**
     * getDefaultLocale is fromJson's fallback for locale, while getInitialLocale below fills the
     * field at construction.
     */
    public static String getDefaultLocale() { return StringDecryptor.decrypt("62fead3d82a8d576214d51299671d6d1", "22add49635a77c12"); }
    public static String getInitialLocale() { return StringDecryptor.decrypt("2c7d1bb62e7b5699df91c95536b0388d", "22add49635a77c12"); }
    public static String getRetryIntervalKey() { return StringDecryptor.decrypt("4e62bb7b35cbeafce4d3660ec524f871", "22add49635a77c12"); }
    public static String getRetryCountKey() { return StringDecryptor.decrypt("ed6218e8ca7d68f5360decb09b4c7677", "22add49635a77c12"); }
    public static String getMaxRetriesKey() { return StringDecryptor.decrypt("2f68894152fc9f08b25e5b3e134d6498", "22add49635a77c12"); }
    public static String getBatchSizeKey() { return StringDecryptor.decrypt("88a942d8335c178780fe669adae25f64", "22add49635a77c12"); }
    public static String getMaxBatchKey() { return StringDecryptor.decrypt("a6a5225418490153854aabb3c216ffaf", "22add49635a77c12"); }
    public static String getFetchIntervalKey() { return StringDecryptor.decrypt("4e4e67815514ba0c36f8d7c24470af02", "22add49635a77c12"); }
    public static String getParamListKey() { return StringDecryptor.decrypt("6b9698d791a8d520902f898b5ec4d1c3", "22add49635a77c12"); }
    public static String getParamNameKey() { return StringDecryptor.decrypt("a673f1b70e8a61ee6ce98eb35745a012", "22add49635a77c12"); }
    public static String getParamValueKey() { return StringDecryptor.decrypt("7a194a005040ece7dec69ee1def2e6c3", "22add49635a77c12"); }
    public static String getReportUrlKey() { return StringDecryptor.decrypt("5dc050e8ff7c923508a4bafd7f3c36f8", "22add49635a77c12"); }
    public static String getAppSecretNameKey() { return StringDecryptor.decrypt("b4125a3dc3531a9934e6545d2fb3a234", "22add49635a77c12"); }
    public static String getSortModeKey() { return StringDecryptor.decrypt("f3080f251070fb94dc3e2c649aadc314", "22add49635a77c12"); }
    public static String getPrivacyKey() { return StringDecryptor.decrypt("d082eaab61c4434c1fae588ba7af1572", "22add49635a77c12"); }
    public static String getTimeoutLimitKey() { return StringDecryptor.decrypt("15b2462d6d233f1fb4a58a61627ece0e", "22add49635a77c12"); }
    public static String getExcludedIdsKey() { return StringDecryptor.decrypt("16bc92e91628ff63fb3568a777cd0f87", "22add49635a77c12"); }
    public static String getEncodedParamsKey() { return StringDecryptor.decrypt("9444138bc7d6f8287c45dfad77f925c2", "22add49635a77c12"); }
    public static String getActiveIdsKey() { return StringDecryptor.decrypt("6b436f14967a5e1e206ea4d653f88b44", "22add49635a77c12"); }
    public static String getPageLimitKey() { return StringDecryptor.decrypt("e97b44ccc2a3ec1a81f72b719448f96a", "22add49635a77c12"); }
    public static String getPageCountKey() { return StringDecryptor.decrypt("f225da0ecc5afc448077758aa5742c89", "22add49635a77c12"); }
    public static String getStartIndexKey() { return StringDecryptor.decrypt("735c9544465f5d65c31118d887bb7b03", "22add49635a77c12"); }
    public static String getEndIndexKey() { return StringDecryptor.decrypt("81acc0ec7295a371dce2bd8f7ede6296", "22add49635a77c12"); }
    public static String getSecondaryItemsKey() { return StringDecryptor.decrypt("0ce263c2b4711138421a7e3312435e6e", "22add49635a77c12"); }
    public static String getDefaultSecondaryItem() { return StringDecryptor.decrypt("2b15d2ba7fe58ed371b338af3df8def0", "22add49635a77c12"); }
    public static String getPrimaryItemsKey() { return StringDecryptor.decrypt("f969484ffab86fc2d307ac290fbdf9cb", "22add49635a77c12"); }
    public static String getDefaultPrimaryItem1() { return StringDecryptor.decrypt("7aaafc5cccee3faca940c32b7e25ee51", "22add49635a77c12"); }
    public static String getDefaultPrimaryItem2() { return StringDecryptor.decrypt("77c5b35f803c1479e85ba0d21a358121", "22add49635a77c12"); }
    public static String getDefaultPrimaryItem3() { return StringDecryptor.decrypt("c30d26e6d5f08a68dde78b76ae36c1c7", "22add49635a77c12"); }
    public static String getFailCountKey() { return StringDecryptor.decrypt("e5d5af38656d64987a05f7b97b7012be", "22add49635a77c12"); }
    public static String getConnectTimeoutKey() { return StringDecryptor.decrypt("9cbef8576103d4b54068ff38c2ece3a6", "22add49635a77c12"); }
    public static String getReadTimeoutKey() { return StringDecryptor.decrypt("74aa241f09c0b2a6d70348e047bd6fb8", "22add49635a77c12"); }
    public static String getRequestTimeoutKey() { return StringDecryptor.decrypt("aa958f675d77c1ee3240268012c12b29", "22add49635a77c12"); }
    public static String getClickCountKey() { return StringDecryptor.decrypt("34c0c0532fcab98f52dc225ac26c4322", "22add49635a77c12"); }
    /**
     * The value under this key is decoded with EncodeUtils and then parsed as an int.
     */
    public static String getPortKey() { return StringDecryptor.decrypt("39113672252224110a67d034852d446d", "22add49635a77c12"); }
    public static String getPageSizeKey() { return StringDecryptor.decrypt("8978d16f7ab4985d80917d049dee356b", "22add49635a77c12"); }
    public static String getSettingHostKey() { return StringDecryptor.decrypt("7ee70762b3788fafec4f983b34be0ed9", "22add49635a77c12"); }
    /**
     * Names the key from which fromJson reads tcpSettingHost.
     */
    public static String getKeyName() { return StringDecryptor.decrypt("daed0161cec710255519b3ed02fb32ff", "22add49635a77c12"); }
    public static String getRetryTimesKey() { return StringDecryptor.decrypt("528cbf1b4607b0dc93b3194b8655d7cd", "22add49635a77c12"); }
    public static String getLoggingEnabledKey() { return StringDecryptor.decrypt("a707434823cb8648685a6be3cd480a32", "22add49635a77c12"); }
    public static String getSecureEnabledKey() { return StringDecryptor.decrypt("4ac9e762b83846d50aec83971a013bf0", "22add49635a77c12"); }
    public static String getBlockModeKey() { return StringDecryptor.decrypt("891d8c42bd260004f48142247b250911", "22add49635a77c12"); }
    public static String getButtonTextsKey() { return StringDecryptor.decrypt("d448f0c0f67785158b733df5cffe8078", "22add49635a77c12"); }
    public static String getSocketTimeoutKey() { return StringDecryptor.decrypt("e9d27584d33bc8e5b4f0c6f5eb282e07e8a2e4e7b03637354df8ceb2a0633e60", "22add49635a77c12"); }
    public static String getRetryDelayKey() { return StringDecryptor.decrypt("a67100849fa229c1793ad38734793c96", "22add49635a77c12"); }
    public static String getMaxRetryKey() { return StringDecryptor.decrypt("dbf1089dfa2352b5fb601f885bbb215238b88bea4d667c29873a5dc5e0ce0986", "22add49635a77c12"); }
    public static String getBatchLimitKey() { return StringDecryptor.decrypt("dba4243a95c2c78cea5194ce66ee9433", "22add49635a77c12"); }
    public static String getStatusKey() { return StringDecryptor.decrypt("abed3e911c07ba7aa23534b894f5dc34b1b39d7aef616f7345823acda5f25606", "22add49635a77c12"); }
    public static String getMaxLengthKey() { return StringDecryptor.decrypt("a31f4b25d78d3f1dbe7faef6d3297d16570490649696114db1c96133064daa73", "22add49635a77c12"); }
    public static String getMaxSlotsKey() { return StringDecryptor.decrypt("fc0f8680b9426cc1ec704a7b0d4691df", "22add49635a77c12"); }
    public static String getRetryIndexKey() { return StringDecryptor.decrypt("2697de4408884c14525277e0c9d18a29", "22add49635a77c12"); }
    public static String getSettingsUrlKey() { return StringDecryptor.decrypt("751fde2ad63cb88573d80d4b7caf9900", "22add49635a77c12"); }
    public static String getSdkModeKey() { return StringDecryptor.decrypt("71321ed0c7afc9684836fe8ef081840b", "22add49635a77c12"); }
    public static String getAppKeyNameKey() { return StringDecryptor.decrypt("77c5532d15bff879177a71de35e991ca", "22add49635a77c12"); }
    public static String getDebugKey() { return StringDecryptor.decrypt("1378774ac1b978e6251b4303f3df27ad", "22add49635a77c12"); }
    public static String getUserIdKey() { return StringDecryptor.decrypt("e68349da1b88ef366fbf005189dba78f", "22add49635a77c12"); }
    public static String getReportItemsKey() { return StringDecryptor.decrypt("d6101afca3d674a0a36f6f1a5ea2e073", "22add49635a77c12"); }
    public static String getThreadCountKey() { return StringDecryptor.decrypt("675806e03407c30c7393d7a002fb0c95", "22add49635a77c12"); }
    public static String getEnabledKey() { return StringDecryptor.decrypt("066ccd9788c7a96208a5d69d0f7b0f87", "22add49635a77c12"); }
    public static String getCampaignFilterKey() { return StringDecryptor.decrypt("87352095b5cd54f759d3b9fabb6bb7cd", "22add49635a77c12"); }
    public static String getReportHostsKey() { return StringDecryptor.decrypt("a5c6190888ca692d460342c41f758006", "22add49635a77c12"); }
    /**
     * Takes the same arguments as getSessionIdKey, so toJsonString writes the key that fromJson
     * reads.
     */
    public static String getSessionIdJsonKey() { return StringDecryptor.decrypt("1a6966d36d7c57b5e8137ec61935a640", "22add49635a77c12"); }
    /**
     * The two pref keys are decoded with EncodeUtils before use in FastKV or SharedPreferences.
     * The two JSON keys are used directly, both to read the root object and to name the
     * PreferenceStore entries.
     */
    public static String getHostPrefKey() { return StringDecryptor.decrypt("d17413f93265b47edc8b52e2a3f0e761", "22add49635a77c12"); }
    public static String getUrlPrefKey() { return StringDecryptor.decrypt("6b43f6c7db62f529cef089eedfcea79f", "22add49635a77c12"); }
    public static String getHostJsonKey() { return StringDecryptor.decrypt("a1dc92eb64e66be00bda0e792dc9a004", "22add49635a77c12"); }
    public static String getUrlJsonKey() { return StringDecryptor.decrypt("fd7accb9b5c1802fc42b68c8001b7628", "22add49635a77c12"); }
    /**
     * Used by getHostReplacement as the text that the device id replaces.
     */
    public static String getHostPlaceholder() { return StringDecryptor.decrypt("54a66fbd77cdb93e449642debf041296", "22add49635a77c12"); }
    /**
     * getLogTag and getSettingsLogTag take the same arguments, so toJsonString and the
     * logic-settings step in fromJson log under one tag.
     */
    public static String getLogTag() { return StringDecryptor.decrypt("893ff5c17bbd0b0dfafb9076287a88ef", "22add49635a77c12"); }
    public static String getParseLogTag() { return StringDecryptor.decrypt("de25d1b838b6d50aebc9d5e7cdff530a", "22add49635a77c12"); }
    public static String getSettingsLogTag() { return StringDecryptor.decrypt("893ff5c17bbd0b0dfafb9076287a88ef", "22add49635a77c12"); }
    /**
     * The three labels that toString puts before versionCode, cacheDuration and trackingEnabled.
     */
    public static String getToStringLabel1() { return StringDecryptor.decrypt("afe1046a219e1c68ab48efd61561e40f", "22add49635a77c12"); }
    public static String getToStringLabel2() { return StringDecryptor.decrypt("c5f93f8654a8f8c5605290c63acf4875", "22add49635a77c12"); }
    public static String getToStringLabel3() { return StringDecryptor.decrypt("7800f2ed4233aedd110597562cb308df", "22add49635a77c12"); }
    /**
     * getText1 to getText3 are the positive, description and title texts for the language equal to
     * getLocaleCode. getText5 to getText8 are the fallback negative, positive, description and
     * title texts. getAltText4 and getAltText5 are the matched negative and cancel texts.
     */
    public static String getText1() { return StringDecryptor.decrypt("864e7fb65c8e3fa90aec9d01284d47e4", "22add49635a77c12"); }
    public static String getText2() { return StringDecryptor.decrypt("c3bdb9e13afc4fd0f2c0c883d38ebcd0073248b44b8b85f20e5993c0358b4dc0edf7d00866c22800f83e591435f1d2a2", "22add49635a77c12"); }
    public static String getText3() { return StringDecryptor.decrypt("93f2f8a69c8bae4ca72b45ce749f188d", "22add49635a77c12"); }
    public static String getLocaleCode() { return StringDecryptor.decrypt("d6355eb6bb911db731ee1becf2a961a1", "22add49635a77c12"); }
    public static String getText5() { return StringDecryptor.decrypt("352c9a8fde5b7258e2814fb38075114d", "22add49635a77c12"); }
    public static String getText6() { return StringDecryptor.decrypt("b9ba2bbfefca4a53eda6793ad7751a08", "22add49635a77c12"); }
    public static String getText7() { return StringDecryptor.decrypt("247209fc45fc479c6376dad5f2ef65b02868d85c7cf505436d8641b2c3a43ebce19b241275ea73cc6afdcf66b9ad18633340bca0795331a4f3b6867ec1205304", "22add49635a77c12"); }
    public static String getText8() { return StringDecryptor.decrypt("5a94f9ae621827f879934c2588a6aaff1f17ee02f135de15853994909568ffa1", "22add49635a77c12"); }
    public static String getAltText4() { return StringDecryptor.decrypt("cc5ce94c599debbc7605b0b9c08a41ad", "22add49635a77c12"); }
    public static String getAltText5() { return StringDecryptor.decrypt("484e33eaf6f5d5ed136c5af687af0597", "22add49635a77c12"); }

    // Keys used by toJsonString()
    public static String getVersionCodeJsonKey() { return StringDecryptor.decrypt("191076dc631706ccd3603afeb419d5e4", "22add49635a77c12"); }
    /**
     * Each of these takes the same arguments as the key fromJson reads for that field, so
     * toJsonString's output can be fed back to fromJson.
     */
    public static String getHostsEnabledJsonKey() { return StringDecryptor.decrypt("3792b47d7cef3bc3e7d5eeec14238459", "22add49635a77c12"); }
    public static String getRefreshIntervalJsonKey() { return StringDecryptor.decrypt("17db788c4e21c4bea85eba91529b6087", "22add49635a77c12"); }
    public static String getTimestampJsonKey() { return StringDecryptor.decrypt("d9cfd0f4367eff9ec87200288cac4705", "22add49635a77c12"); }
    public static String getTrackingEnabledJsonKey() { return StringDecryptor.decrypt("aca0c2486d7bdd9ba4bff499ff6e324b", "22add49635a77c12"); }
    public static String getCacheEnabledJsonKey() { return StringDecryptor.decrypt("cc43cbd2dbe44fc058158a4648d5174c", "22add49635a77c12"); }
    public static String getWindowJsonKey() { return StringDecryptor.decrypt("51f54b16947107b9d299692c666cd912", "22add49635a77c12"); }
    public static String getFetchIntervalJsonKey() { return StringDecryptor.decrypt("4e4e67815514ba0c36f8d7c24470af02", "22add49635a77c12"); }
    public static String getConfigNameJsonKey() { return StringDecryptor.decrypt("7f3f45efadd30ba98a3111c42767935b", "22add49635a77c12"); }
    public static String getQueueLimitJsonKey() { return StringDecryptor.decrypt("1fb42896e4c4a685d792ea160e474d590acfa2c25823390ef2787871f68ea674", "22add49635a77c12"); }
    public static String getSessionTimeoutJsonKey() { return StringDecryptor.decrypt("f68ad9fbfa39d6bc6fd850e1db5435d3", "22add49635a77c12"); }
    public static String getSampleRateJsonKey() { return StringDecryptor.decrypt("c0a4326c330476c5e8a5c43d14d58021", "22add49635a77c12"); }
    public static String getCacheMaxAgeJsonKey() { return StringDecryptor.decrypt("6cc8b31ae31ab3ea3088609b286b0df2", "22add49635a77c12"); }
    public static String getDataVersionJsonKey() { return StringDecryptor.decrypt("59ea63a84555dd8150c0ff43b3069ff3", "22add49635a77c12"); }
    public static String getPrimaryLangJsonKey() { return StringDecryptor.decrypt("dc36696970a75bb9d6e5baae161cec3f", "22add49635a77c12"); }
    public static String getTimeoutJsonKey() { return StringDecryptor.decrypt("2eb0cfb8ee07f1cc2630f686ac5b1256", "22add49635a77c12"); }
    public static String getPrivacyJsonKey() { return StringDecryptor.decrypt("d082eaab61c4434c1fae588ba7af1572", "22add49635a77c12"); }
    public static String getSortModeJsonKey() { return StringDecryptor.decrypt("f3080f251070fb94dc3e2c649aadc314", "22add49635a77c12"); }
    public static String getTimeoutLimitJsonKey() { return StringDecryptor.decrypt("15b2462d6d233f1fb4a58a61627ece0e", "22add49635a77c12"); }
    /**
     * Unlike its neighbours, this key has no reading counterpart among the parse keys.
     */
    public static String getSliceSizeJsonKey() { return StringDecryptor.decrypt("2c603482f799b95689a39149bf17e81a", "22add49635a77c12"); }
    public static String getSdkModeJsonKey() { return StringDecryptor.decrypt("71321ed0c7afc9684836fe8ef081840b", "22add49635a77c12"); }
    public static String getAppKeyNameJsonKey() { return StringDecryptor.decrypt("77c5532d15bff879177a71de35e991ca", "22add49635a77c12"); }

    // Settings the callers read or the defaults set that this copy of the class did not hold;
    // the JSON keys for them are not known, so they keep these defaults.
    private int retryLimit;
    /**
     * Fields here that have a setter, such as cacheTtl, change only through it. Those with only a
     * getter, such as crashSwitch or modules, return their initial value on every call.
     */
    private long cacheTtl;
    private boolean reportEnabled;
    private String payloadKey;
    private int debugLevel;
    private long interval;
    private int localeMode;
    private int batchMode;
    private int networkMode;
    private int retryPolicy;
    private int compression;
    private int minLevel;
    private String primaryUrl;
    private String secondaryUrl;
    private boolean verbose;
    private int syncMode;
    private String template;
    private String secondaryHost;
    private String primaryHost;
    private int bufferSize;
    private String fallbackHost;
    private int sampleCount;
    private int priority;
    private int pollInterval;
    private boolean compressEnabled;
    private int soundLevel;
    private boolean useCache;
    private int crashSwitch;
    private List<ModuleEntry> modules;
    private String omidJsServiceUrl;
    private String omidJsH5Url;
    private String primaryEndpoint;
    private String secondaryEndpoint;
    private String adChoiceIconUrl;
    private String adChoicePrivacyLink;
    private String adChoiceTitle;
    private int cacheTimeoutSeconds;
    private int checkMode;
    private String crashFilter;
    private int defaultMode;
    private int unitMode;
    private int flagMode;
    private boolean flagEnabled;
    private HashMap<String, String> hostOverrides;
    private int impressionCallbackMode;
    /**
     * The only field in this block with a non-default initial value, so getProtocolMode returns 1.
     */
    private int protocolMode = 1;
    private int readyTime;
    private int reportType;
    private List<Integer> validCodes;

    /**
     * setPageSize and setMaxBatch store any value, including 0 or negatives, unlike setMaxLength.
     */
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setMaxBatch(int maxBatch) {
        this.maxBatch = maxBatch;
    }

    public final void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public final void setCacheTtl(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public final void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public final void setPayloadKey(String payloadKey) {
        this.payloadKey = payloadKey;
    }

    public final void setDebugLevel(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    public final void setInterval(long interval) {
        this.interval = interval;
    }

    public final void setLocaleMode(int localeMode) {
        this.localeMode = localeMode;
    }

    public final void setBatchMode(int batchMode) {
        this.batchMode = batchMode;
    }

    public final void setNetworkMode(int networkMode) {
        this.networkMode = networkMode;
    }

    public final void setRetryPolicy(int retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public final void setCompression(int compression) {
        this.compression = compression;
    }

    public final void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public final void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public final void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public final void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public final void setSyncMode(int syncMode) {
        this.syncMode = syncMode;
    }

    public final void setTemplate(String template) {
        this.template = template;
    }

    public final void setSecondaryHost(String secondaryHost) {
        this.secondaryHost = secondaryHost;
    }

    public final void setPrimaryHost(String primaryHost) {
        this.primaryHost = primaryHost;
    }

    public final void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public final void setFallbackHost(String fallbackHost) {
        this.fallbackHost = fallbackHost;
    }

    public final void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setPollInterval(int pollInterval) {
        this.pollInterval = pollInterval;
    }

    public final void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public final void setSoundLevel(int soundLevel) {
        this.soundLevel = soundLevel;
    }

    public final void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public final int getCrashSwitch() {
        return crashSwitch;
    }

    /**
     * Returns null, because modules is never assigned in this class; the same holds for the URL
     * and text getters that follow.
     */
    public final List<ModuleEntry> getModules() {
        return modules;
    }

    public final String getOmidJsServiceUrl() {
        return omidJsServiceUrl;
    }

    public final String getOmidJsH5Url() {
        return omidJsH5Url;
    }

    public final String getPrimaryEndpoint() {
        return primaryEndpoint;
    }

    public final String getSecondaryEndpoint() {
        return secondaryEndpoint;
    }

    public final String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public final String getAdChoicePrivacyLink() {
        return adChoicePrivacyLink;
    }

    public final String getAdChoiceTitle() {
        return adChoiceTitle;
    }

    public final int getCacheTimeoutSeconds() {
        return cacheTimeoutSeconds;
    }

    /**
     * Returns cacheTtl, the value given to setCacheTtl; nothing else in this class writes it.
     */
    public final long getCacheTtlSeconds() {
        return cacheTtl;
    }

    public final int getCheckMode() {
        return checkMode;
    }

    public final String getCrashFilter() {
        return crashFilter;
    }

    public final int getDefaultMode() {
        return defaultMode;
    }

    public final int getUnitMode() {
        return unitMode;
    }

    public final int getFlagMode() {
        return flagMode;
    }

    public final boolean isFlagEnabled() {
        return flagEnabled;
    }

    public final HashMap<String, String> getHostOverrides() {
        return hostOverrides;
    }

    public final int getImpressionCallbackMode() {
        return impressionCallbackMode;
    }

    public final int getProtocolMode() {
        // Returns 1 on every instance, since protocolMode has no setter and fromJson does not
        // touch it.
        return protocolMode;
    }

    public final int getReadyTime() {
        return readyTime;
    }

    public final int getReportType() {
        return reportType;
    }

    public final List<Integer> getValidCodes() {
        return validCodes;
    }
}
