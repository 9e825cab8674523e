package com.mbridge.msdk.database;

/**
 * Takes each tracked event: onResponse counts it, onError stores it for sending; getCounts gives
 * the counters.
 */
interface Loader {

    void onResponse(CacheEntry entry);

    void onError(CacheEntry entry);

    long[] getCounts();
}
