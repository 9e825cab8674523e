package com.bytedance.sdk.openadsdk.core.settings;

/** Stand-in for the SDK core's server settings; each value is a field the host sets (all off by default). */
public class SettingsManager {

    private static final SettingsManager INSTANCE = new SettingsManager();

    public volatile boolean securitySdkEnabled;
    public volatile int webViewPreloadCount;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isSecuritySdkEnabled() {
        return securitySdkEnabled;
    }

    public int getWebViewPreloadCount() {
        return webViewPreloadCount;
    }
}
