package com.mbridge.msdk.foundation.same.cache;

import java.util.Collection;

/**
 * The memory caches' common face: BitmapLruCache and JsonLruCache.
 */
public interface CacheApi<K, V> {

    V get(K key);

    boolean put(K key, V value);

    void remove(K key);

    void evictAll();

    Collection<String> keys();
}
