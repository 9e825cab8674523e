package com.bykv.vk.openvk.component.video.database;

/**
 * The cache type a request belongs to: 1 for the second (audio) cache, 0 for the LRU video cache.
 */
public final class CacheTypes {
    private CacheTypes() {
    }

    public static int typeOf(boolean audio) {
        return audio ? 1 : 0;
    }
}
