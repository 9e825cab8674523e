package com.mbridge.msdk.database;

import java.util.List;

/**
 * The stored events sent in one request.
 */
public final class EventBatch {
    private final List<CacheRecord> records;

    public EventBatch(List<CacheRecord> records) {
        this.records = records;
    }

    public List<CacheRecord> getRecords() {
        return records;
    }
}
