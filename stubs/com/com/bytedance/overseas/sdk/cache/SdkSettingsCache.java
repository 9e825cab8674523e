package com.com.bytedance.overseas.sdk.cache;

/** Stand-in for the SDK's cached server settings value put into reports; none until the host caches one. */
public class SdkSettingsCache {

    private static final SdkSettingsCache INSTANCE = new SdkSettingsCache();
    private volatile String cachedValue;

    public static SdkSettingsCache getInstance() {
        return INSTANCE;
    }

    public String getCachedValue() {
        return cachedValue;
    }

    public void setCachedValue(String value) {
        cachedValue = value;
    }
}
