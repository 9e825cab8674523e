package com.bytedance.sdk.component.adexpress.cache;

import org.json.JSONObject;

/**
 * Stand-in for the host's express-render switches: rendering is available, and extra ad info is
 * usable when present.
 */
public class AdFeatureFlags {

    /** The preload page the host ships for warming a WebView; none unless the host sets it. */
    public static volatile String preloadHtmlPath;

    public static String getPreloadHtmlPath() {
        return preloadHtmlPath;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isAvailable(JSONObject content) {
        return content != null;
    }

    public static boolean isValid(JSONObject extraInfo) {
        return extraInfo != null;
    }
}
