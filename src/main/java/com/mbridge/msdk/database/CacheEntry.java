package com.mbridge.msdk.database;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracked event: its key, type, time, extra data and priority, and the JSON body sent for it.
 * The one-letter setters are the ones the table reader uses.
 */
public final class CacheEntry {
    private final String key;
    private int type;
    private long timestamp = System.currentTimeMillis();
    private JSONObject extra = new JSONObject();
    private int priority;
    private String payload;
    private long expireTime;
    private boolean disabled;
    private boolean enabled;
    private ErrorValue errorValue;

    public CacheEntry(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    public String getName() {
        return key;
    }

    public String getCampaignId() {
        return key;
    }

    public int getType() {
        return type;
    }

    public void a(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void a(long timestamp) {
        this.timestamp = timestamp;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public void a(JSONObject extra) {
        this.extra = extra == null ? new JSONObject() : extra;
    }

    public void setData(JSONObject data) {
        a(data);
    }

    public void setValue(JSONObject value) {
        a(value);
    }

    public int getPriority() {
        return priority;
    }

    public int c() {
        return priority;
    }

    public void b(int priority) {
        this.priority = priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPayload() {
        return payload;
    }

    public void a(String payload) {
        this.payload = payload;
    }

    public void setJson(JSONObject json) {
        this.payload = json == null ? null : json.toString();
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void b(long expireTime) {
        this.expireTime = expireTime;
    }

    public void applyConfig(int expiryMillis) {
        this.expireTime = this.timestamp + expiryMillis;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ErrorValue getErrorValue() {
        return errorValue;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("type", type);
            json.put("time", timestamp);
            json.put("data", extra);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }
}
