package com.bytedance.sdk.component.cache2;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.ExecutorFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Stand-in for the in-memory tier of the event store: entries kept in order, their ids tracked in
 * the shared pending-key queue; fetch hands out the oldest first, up to the limit (-1: all), and
 * trim tells whether a batch is ready.
 */
public class QueueCache implements CacheStore {

    private final Queue<String> pendingKeys;

    /** One process-wide tier, as a stored one would be: a restarted dispatcher finds what an earlier one kept. */
    private static final LinkedList<CacheEntry> entries = new LinkedList<>();

    public QueueCache(Queue<String> pendingKeys) {
        this.pendingKeys = pendingKeys;
    }

    @Override
    public void save(CacheEntry entry, int action) {
        synchronized (entries) {
            entries.add(entry);
        }
        pendingKeys.offer(entry.getId());
    }

    @Override
    public List<CacheEntry> fetch(int action, int limit, List<String> keys) {
        List<CacheEntry> result = new ArrayList<>();
        synchronized (entries) {
            for (CacheEntry entry : entries) {
                if (limit >= 0 && result.size() >= limit) {
                    break;
                }
                if (keys == null || !keys.contains(entry.getId())) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    @Override
    public void removeAll(int action, List<CacheEntry> removed) {
        synchronized (entries) {
            entries.removeAll(removed);
        }
    }

    /**
     * Whether enough entries wait for an upload: the default upload threshold.
     */
    @Override
    public boolean trim(int level, boolean running) {
        synchronized (entries) {
            return entries.size() >= ExecutorFactory.getInstance().getUploadThreshold();
        }
    }
}
