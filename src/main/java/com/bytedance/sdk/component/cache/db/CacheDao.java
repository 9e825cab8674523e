package com.bytedance.sdk.component.cache.db;

import java.util.List;

/**
 * Storage of tracking URLs waiting to be sent.
 */
public interface CacheDao {

    List<UrlRecord> loadAll();

    void insert(UrlRecord record);

    void update(UrlRecord record);

    void delete(UrlRecord record);
}
