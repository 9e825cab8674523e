package com.ironsource.sdk.cache;

/**
 * Owns the metadata store of the downloaded files.
 */
public final class CacheManager {
    final CacheStore cacheStore;

    public CacheManager(String folder) {
        this.cacheStore = new CacheStore(folder);
    }
}
