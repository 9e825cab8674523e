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

    // issue 14 end cards: per-slot settings of the full-screen ads, as the server sent them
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
}
