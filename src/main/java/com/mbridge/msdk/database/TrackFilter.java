package com.mbridge.msdk.database;

/**
 * Decides whether an event is tracked.
 */
public interface TrackFilter {

    boolean accept(CacheEntry entry);
}
