package com.bytedance.sdk.component.loader;

import java.io.InputStream;

/**
 * Stand-in for the loader's entry: a resource by URL, a stored stream, or whether it is cached.
 */
public interface ResourceLoader {

    Resource getResource(String url);

    InputStream getStream(String url, String cacheName);

    boolean exists(String url, String cacheName, String cacheType);

    // The names the SDK's image helper (openadsdk.log.ImageLoader) uses.
    default com.bytedance.sdk.component.imageloader.Resource load(String url) {
        return new com.bytedance.sdk.component.imageloader.Resource(getResource(url));
    }

    default InputStream openStream(String key, String url) {
        return getStream(url, key);
    }

    /** This loader's caches drop entries on their own; nothing is removed on request. */
    default boolean removeFromCache(String key, String url, String dir) {
        return false;
    }
}
