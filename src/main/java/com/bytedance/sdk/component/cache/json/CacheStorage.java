package com.bytedance.sdk.component.cache.json;

import org.json.JSONObject;

/**
 * Where a record's data is loaded from when it is first read.
 */
public interface CacheStorage {

    JSONObject loadData(String key);
}
