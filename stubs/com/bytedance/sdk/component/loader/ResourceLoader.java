package com.bytedance.sdk.component.loader;

import java.io.InputStream;

/**
 * Stand-in for the loader's entry: a resource by URL, a stored stream, or whether it is cached.
 */
public interface ResourceLoader {

    Resource getResource(String url);

    InputStream getStream(String url, String cacheName);

    boolean exists(String url, String cacheName, String cacheType);
}
