package com.bytedance.sdk.openadsdk.utils;

/** Optional features of the SDK; each is off until the host turns it on. */
public class FeatureUtils {

    public static volatile boolean headerConfigEnabled;
    public static volatile boolean requestTimingEnabled;

    public static boolean isHeaderConfigEnabled() {
        return headerConfigEnabled;
    }

    public static boolean isEnabled() {
        return requestTimingEnabled;
    }
}
