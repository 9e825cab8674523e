package com.ironsource.mediationsdk.adunit.pool;

/**
 * Told when the cache holds more placements than it may.
 */
public interface CacheListener {
    void onSizeLimitExceeded(int size);
}
