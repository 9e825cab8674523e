package com.bytedance.sdk.component.track.remote.model;

import com.bytedance.sdk.component.cache.json.CacheStorage;

import org.json.JSONObject;

/**
 * One queued event or log record: its id, JSON data and payload, its type and status flags (the
 * source and target store), its mode, and its times.
 */
public interface CacheEntry {

    CacheStorage getStorage();

    byte getMode();

    void setMode(byte mode);

    String getId();

    void setId(String id);

    byte getTypeFlag();

    void setTypeFlag(byte typeFlag);

    byte getStatusFlag();

    void setStatusFlag(byte statusFlag);

    void setCreateTime(long createTime);

    void setAccessTime(long accessTime);

    void setUpdateTime(long updateTime);

    String toJson();

    JSONObject getData();

    void setData(JSONObject data);

    long getCreateTime();

    long getUpdateTime();

    String getPayload();

    void setPayload(String payload);

    /**
     * The queue priority; an entry's mode is its priority.
     */
    default int getPriority() {
        return getMode();
    }

    /**
     * Queue timing kept apart from the entry; entries carry none, so ties keep queue order.
     */
    default Meta getMeta() {
        return null;
    }

    interface Meta {

        long getCreateTime();

        long getId();
    }
}
