package com.bykv.vk.openvk.component.video.proxy.cache.network;

import com.bykv.vk.openvk.component.video.network.DefaultHttpFetcher;
import com.bykv.vk.openvk.component.video.network.HttpFetcher;

/**
 * Gives the fetcher video requests go through, made on first use.
 */
public final class HttpFetcherProvider {
    private static final HttpFetcherProvider INSTANCE = new HttpFetcherProvider();

    private volatile HttpFetcher fetcher;

    public static HttpFetcherProvider getInstance() {
        return INSTANCE;
    }

    public HttpFetcher getFetcher() {
        if (fetcher == null) {
            synchronized (this) {
                if (fetcher == null) {
                    fetcher = new DefaultHttpFetcher();
                }
            }
        }
        return fetcher;
    }
}
