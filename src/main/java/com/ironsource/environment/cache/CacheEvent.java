package com.ironsource.environment.cache;

import org.json.JSONObject;

/**
 * One stored event row: its id, its time stamp and its data, kept as JSON and written as text.
 */
public final class CacheEvent {
    private final int id;
    private final long timestamp;
    private final JSONObject data;

    public CacheEvent(int id, long timestamp, JSONObject data) {
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getData() {
        return data.toString();
    }
}
