package com.bytedance.sdk.component.track.remote.model;

/**
 * One queued event or log record.
 */
public interface CacheEntry {
}
