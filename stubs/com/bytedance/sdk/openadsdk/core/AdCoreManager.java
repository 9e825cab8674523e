package com.bytedance.sdk.openadsdk.core;

/** Stand-in for the SDK core's manager singleton: it counts the close requests it is handed. */
public class AdCoreManager {

    /** Preference files the host keeps in ComponentPreferences rather than plain SharedPreferences. */
    public static final java.util.Set<String> componentPrefNames =
            java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    public static boolean useComponentPreferences(String spName) {
        return spName != null && componentPrefNames.contains(spName);
    }

    public static boolean shouldUseComponentPreferences(String spName) {
        return useComponentPreferences(spName);
    }

    private static final AdCoreManager INSTANCE = new AdCoreManager();
    private int closeCount;
    private volatile String appId;

    /** Values the host caches by key; a read returns null when none is cached. */
    public static final java.util.Map<String, String> cachedStrings = new java.util.concurrent.ConcurrentHashMap<>();

    private volatile String userId;
    private volatile String channel;
    private volatile int version = 5504;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getVersion() {
        return version;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public static String getCachedString(String key, long maxAgeMillis) {
        return key == null ? null : cachedStrings.get(key);
    }

    public static AdCoreManager getInstance() {
        return INSTANCE;
    }

    public void handleClose() {
        closeCount++;
    }

    public int getCloseCount() {
        return closeCount;
    }

    /** Whether the SDK is enabled (a click's enabled state 1, else 2); on unless the host turns it off. */
    public volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    // For the reward controls: the host's debug switch
    public volatile boolean debugMode;

    public boolean isDebugMode() {
        return debugMode;
    }

    // The video part: the host's player switches.
    public static volatile boolean legacyPlayerForced;
    public static volatile boolean restartOnResume;
    public volatile boolean legacyPlayer;

    public static boolean isLegacyPlayerForced() {
        return legacyPlayerForced;
    }

    public static boolean shouldRestartOnResume() {
        return restartOnResume;
    }

    public boolean useLegacyPlayer() {
        return legacyPlayer;
    }
}
