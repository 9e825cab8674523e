package com.bytedance.sdk.openadsdk.core.settings;

/** Stand-in for the SDK core's server settings; each value is a field the host sets (all off by default). */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    public volatile boolean securitySdkEnabled;
    public volatile int webViewPreloadCount;
    public volatile boolean statsUploadEnabled;
    /** Setting values by key, as the server sent them; a missing key reads as null. */
    public final java.util.Map<String, String> values = new java.util.concurrent.ConcurrentHashMap<>();
    /** Per-event sample rates in percent; an event with no rate is not sampled (0). */
    public final java.util.Map<String, Integer> sampleRates = new java.util.concurrent.ConcurrentHashMap<>();

    public volatile java.util.Set<String> blockList;

    public java.util.Set<String> getBlockList() {
        return blockList;
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isSecuritySdkEnabled() {
        return securitySdkEnabled;
    }

    public int getWebViewPreloadCount() {
        return webViewPreloadCount;
    }

    public int getSampleRate(String eventName) {
        Integer rate = eventName == null ? null : sampleRates.get(eventName);
        return rate == null ? 0 : rate;
    }

    public boolean isStatsUploadEnabled() {
        return statsUploadEnabled;
    }

    public String getValueFor(String key) {
        return key == null ? null : values.get(key);
    }

    /** The order the config servers are tried in, as the server sent it; null or empty leaves it to AdUtils. */
    public volatile String serverOrderMode;
    /** The server-order type for this install when no mode is set (1 or 2 swap the server pairs). */
    public volatile int serverOrderType;

    public String getServerOrderMode() {
        return serverOrderMode;
    }

    /** Scheme and host the SDK's API paths are appended to, e.g. "https://api.example"; tests point it at 127.0.0.1. */
    public volatile String apiBaseUrl = "";

    /** Whether the server turned the named flag on ("1" or "true"). */
    public boolean isEnabled(String key) {
        String value = getValueFor(key);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** How event batches go up: 2 sends merged then plain, 3 merged only, else plain. */
    public volatile int reportMode;

    public int getReportMode() {
        return reportMode;
    }

    /** Where event batches are posted; tests point it at 127.0.0.1. */
    public volatile String eventUploadUrl = "";

    /** Percent of landing pages whose screenshot is kept; 0 keeps none. */
    public volatile int screenshotRate;

    public int getScreenshotRate() {
        return screenshotRate;
    }

    private final AppSettings appSettings = new AppSettings();

    public AppSettings getAppSettings() {
        return appSettings;
    }

    /** Per slot type, the networks a video end card may load on (1 Wi-Fi, 2 4G/Wi-Fi/5G, 3 none, 5 Wi-Fi/5G; others all). */
    public final java.util.Map<Integer, Integer> networkPolicies = new java.util.concurrent.ConcurrentHashMap<>();

    public int getNetworkPolicy(int adSlotType) {
        Integer policy = networkPolicies.get(adSlotType);
        return policy == null ? 0 : policy;
    }

    /** The offline-package server hosts; null until the host sets them. */
    public volatile String[] geckoHosts;

    public String[] getGeckoHosts() {
        return geckoHosts;
    }

    // For the end cards: per-slot settings of the full-screen ads, as the server sent them
    /** Per slot id: the ad mode (1 closes the ad on its own once the time below is reached). */
    public final java.util.Map<String, Integer> adModes = new java.util.concurrent.ConcurrentHashMap<>();
    /** Per slot id: seconds before auto-close, for playable ads in landscape and portrait, for
     * other ads in landscape (reward) and portrait (end card); -1 turns auto-close off. */
    public final java.util.Map<String, int[]> closeSeconds = new java.util.concurrent.ConcurrentHashMap<>();

    public int getAdMode(String slotId) {
        Integer mode = slotId == null ? null : adModes.get(slotId);
        return mode == null ? 0 : mode;
    }

    private int closeSeconds(String slotId, int index) {
        int[] seconds = slotId == null ? null : closeSeconds.get(slotId);
        return seconds == null ? -1 : seconds[index];
    }

    public int getCountdownSeconds(String slotId, boolean landscape) {
        return closeSeconds(slotId, landscape ? 0 : 1);
    }

    public int getRewardSeconds(String slotId) {
        return closeSeconds(slotId, 2);
    }

    public int getEndCardSeconds(String slotId) {
        return closeSeconds(slotId, 3);
    }

    /** The video buffering timeouts (5 s unless the host sets others) and the cover delays in ms, per slot id. */
    public volatile int videoTimeoutSeconds = 5;
    public final java.util.Map<String, Integer> slotTimeouts = new java.util.concurrent.ConcurrentHashMap<>();
    public final java.util.Map<String, Integer> coverDelays = new java.util.concurrent.ConcurrentHashMap<>();

    public int getDefaultTimeoutSeconds() {
        return videoTimeoutSeconds;
    }

    public int getTimeoutForSlot(String slotId) {
        Integer timeout = slotTimeouts.get(slotId);
        return timeout == null ? videoTimeoutSeconds * 1000 : timeout;
    }

    public int getCoverDelay(String slotId) {
        Integer delay = coverDelays.get(slotId);
        return delay == null ? 0 : delay;
    }

    public int getCoverDelayDefault(String slotId) {
        return 0;
    }

    // For the reward video player: per slot, how a missing video times out (0 unless the host sets it)
    public final java.util.Map<String, Integer> videoTimeoutModes = new java.util.concurrent.ConcurrentHashMap<>();

    public int getVideoTimeoutMode(String slotId) {
        Integer mode = videoTimeoutModes.get(slotId);
        return mode == null ? 0 : mode;
    }

    // For the playable: the playable page's base URL (empty until the host sets it) and the reward times per slot
    public volatile String playableBaseUrl = "";
    public final java.util.Map<String, Integer> rewardTimes = new java.util.concurrent.ConcurrentHashMap<>();

    public String getPlayableBaseUrl() {
        return playableBaseUrl;
    }

    /** The seconds to play before the reward, per slot. */
    public int getRewardTime(String slotId, boolean flag) {
        Integer time = rewardTimes.get(slotId);
        return time == null ? 0 : time;
    }

    /** Whether the server lets ads load in a process other than the app's main one (c.a's -18 gate). */
    public volatile boolean otherProcessLoadEnabled;

    public boolean p() {
        return otherProcessLoadEnabled;
    }

    /** Whether the SDK hands its device info to the network config (degrade) component; on unless the server turns it off. */
    public volatile boolean networkConfigEnabled = true;

    public boolean isNetworkConfigEnabled() {
        return networkConfigEnabled;
    }

    /** The log-upload component's batch delay in ms and retry limit, as the server sets them. */
    public volatile int logBatchDelay = 200;
    public volatile int logRetryLimit = 5;

    public int getLogBatchDelay() {
        return logBatchDelay;
    }

    public int getLogRetryLimit() {
        return logRetryLimit;
    }

    /** The ad types (as text) whose videos the native loader preloads, and the global video-preload switch. */
    public final java.util.Set<String> videoPreloadAdTypes = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public volatile boolean videoPreloadEnabled;

    public boolean isAdTypeEnabled(String adType) {
        return adType != null && videoPreloadAdTypes.contains(adType);
    }

    public boolean isVideoPreloadEnabled() {
        return videoPreloadEnabled;
    }

    // For the reward flow: the global video timeout per ad type, ms (0 unless the host sets it)
    public final java.util.Map<Integer, Integer> globalTimeouts = new java.util.concurrent.ConcurrentHashMap<>();

    public int getGlobalTimeout(int adType) {
        Integer timeout = globalTimeouts.get(adType);
        return timeout == null ? 0 : timeout;
    }
}
