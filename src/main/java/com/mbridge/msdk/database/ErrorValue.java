package com.mbridge.msdk.database;

/**
 * Rewrites an event's data before it is stored.
 */
public interface ErrorValue {

    org.json.JSONObject resolve(CacheEntry entry);
}
