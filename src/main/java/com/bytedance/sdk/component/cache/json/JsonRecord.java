/*
 * A cache entry that holds an id, a JSON data object, a string payload and two one-byte flags,
 * turned into a JSON string and back. toJson writes id, data, payload, status and type under fixed
 * keys, and fromJson reads them back through the matching read keys into a new record. Times,
 * mode, cache key and storage are not part of the JSON. getData loads the data from the attached
 * CacheStorage on first use when none was given.
 */
package com.bytedance.sdk.component.cache.json;

import android.text.TextUtils;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.safedk.android.internal.partials.PangleVideoBridge;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class JsonRecord implements CacheEntry {
    private String id;
    private String payload;
    /**
     * Stays null until set, or until getData loads it from storage.
     */
    protected JSONObject data;
    private byte statusFlag;
    private byte typeFlag;
    private long createTime;
    private long updateTime;
    /**
     * Passed to storage.loadData when getData loads the data.
     */
    private String cacheKey;
    private CacheStorage storage;
    private byte mode;
    private long accessTime;

    public JsonRecord(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Storage-backed form: data stays null until getData loads it.
     */
    public JsonRecord(String id, CacheStorage storage) {
        this.id = id;
        this.storage = storage;
    }

    /**
     * Used by fromJson, which fills the fields through setters.
     */
    private JsonRecord() {

    }

    @Override
    public CacheStorage getStorage() {
        return storage;
    }

    @Override
    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public byte getTypeFlag() {
        return typeFlag;
    }

    @Override
    public void setTypeFlag(byte typeFlag) {
        this.typeFlag = typeFlag;
    }

    @Override
    public byte getStatusFlag() {
        return statusFlag;
    }

    @Override
    public void setStatusFlag(byte statusFlag) {
        this.statusFlag = statusFlag;
    }

    @Override
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    @Override
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toJson() {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(idKeyWrite(), id);
            object.put(dataKeyWrite(), getData());
            object.put(payloadKeyWrite(), getPayload());
            object.put(statusKeyWrite(), statusFlag);
            object.put(typeKeyWrite(), typeFlag);
        } catch (Throwable th) {
            return null;
        }
        return object.toString();
    }

    /**
     * Missing type or status keys read as 0, and values are cast to byte, so 300 becomes 44. A
     * missing id or payload becomes an empty string, and missing or non-object data becomes null.
     * Returns null when parsing throws a JSONException.
     */
    public static CacheEntry fromJson(String str) {
        try {
            JSONObject object = PangleVideoBridge.jsonObjectInit(str);
            int typeFlag = object.optInt(typeKey());
            int statusFlag = object.optInt(statusKey());
            CacheEntry result = new JsonRecord();
            result.setTypeFlag((byte) typeFlag);
            result.setStatusFlag((byte) statusFlag);
            JSONObject dataObj = object.optJSONObject(dataKey());
            result.setData(dataObj);
            result.setId(object.optString(idKey()));
            result.setPayload(object.optString(payloadKey()));
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public synchronized JSONObject getData() {
        if (data == null && storage != null) {
            data = storage.loadData(getCacheKey());
        }
        return data;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * Each write key and its read key decode from the same input, so toJson output reads back
     * through fromJson.
     */
    public static String payloadKeyWrite() {
        return StringDecryptor.decrypt("5b0cf923a60576f45f1dec8c7a313058", "4cc33b17212451e8");
    }

    public static String typeKey() {
        return StringDecryptor.decrypt("698a25275d6e10ededed719eeee9a3f8", "4cc33b17212451e8");
    }

    public static String payloadKey() {
        return StringDecryptor.decrypt("5b0cf923a60576f45f1dec8c7a313058", "4cc33b17212451e8");
    }

    public static String statusKey() {
        return StringDecryptor.decrypt("70039aad68418e39907d2f8b74e8e8e3", "4cc33b17212451e8");
    }

    public static String statusKeyWrite() {
        return StringDecryptor.decrypt("70039aad68418e39907d2f8b74e8e8e3", "4cc33b17212451e8");
    }

    public static String typeKeyWrite() {
        return StringDecryptor.decrypt("698a25275d6e10ededed719eeee9a3f8", "4cc33b17212451e8");
    }

    public static String dataKeyWrite() {
        return StringDecryptor.decrypt("7d8f9b7505295be3a7142940d9db5e22", "4cc33b17212451e8");
    }

    public static String dataKey() {
        return StringDecryptor.decrypt("7d8f9b7505295be3a7142940d9db5e22", "4cc33b17212451e8");
    }

    public static String idKeyWrite() {
        return StringDecryptor.decrypt("9d773529beac14f4bc2b2c4eca415c15", "4cc33b17212451e8");
    }

    public static String idKey() {
        return StringDecryptor.decrypt("9d773529beac14f4bc2b2c4eca415c15", "4cc33b17212451e8");
    }
}
