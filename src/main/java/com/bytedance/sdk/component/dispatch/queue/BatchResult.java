package com.bytedance.sdk.component.dispatch.queue;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

/**
 * The upload result of some entries of a batch.
 */
public class BatchResult {

    private final ResponseInfo info;

    private final List<CacheEntry> entries;

    public BatchResult(ResponseInfo info, List<CacheEntry> entries) {
        this.info = info;
        this.entries = entries;
    }

    public ResponseInfo getInfo() {
        return info;
    }

    public List<CacheEntry> getEntries() {
        return entries;
    }
}
