package com.bytedance.sdk.component.eventstore;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;

import java.util.List;

/**
 * One tier of event storage: save an entry for a queue state, fetch up to a limit (skipping the
 * given keys), remove sent entries, and trim.
 */
public interface CacheStore {

    void save(CacheEntry entry, int action);

    List<CacheEntry> fetch(int action, int limit, List<String> keys);

    void removeAll(int action, List<CacheEntry> entries);

    boolean trim(int targetSize, boolean forceTrim);
}
