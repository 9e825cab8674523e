package com.bykv.vk.openvk.component.video.database;

/**
 * One row of the video header table: the cache key, the header value the proxy answers with (url),
 * the content length, the cache type (0 the LRU cache, 1 the second cache) and the request and
 * response details as JSON (extra).
 */
public class CacheEntry {
    public final String key;
    public final String url;
    public final int length;
    public final int type;
    public final String extra;

    public CacheEntry(String key, String url, int length, int type, String extra) {
        this.key = key;
        this.url = url;
        this.length = length;
        this.type = type;
        this.extra = extra;
    }
}
