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

    /** Images the host has cached, by cache key. */
    public static final java.util.Map<String, CachedImage> cachedImages = new java.util.concurrent.ConcurrentHashMap<>();

    /** A cached image: the URL it was fetched from. */
    public static class CachedImage {
        private final String url;

        public CachedImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The cached image under key, or null. */
    public static CachedImage find(String key) {
        return key == null ? null : cachedImages.get(key);
    }
}
