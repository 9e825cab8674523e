package com.bytedance.sdk.component.eventstore;

import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Stand-in for the in-memory tier of the event store: entries kept in order; fetch hands out one
 * kind (type and status flag pair, as the tier's per-kind pools and the stored tiers keep them) a
 * batch, the first kind with a batch waiting, else the oldest entry's, oldest first, up to the
 * limit (-1: all), skipping those whose key is in the shared pending-key queue (handed out, send
 * under way); an entry is dropped only on the results the stored tiers drop on (200, -1), so a
 * failed one is handed out again; trim tells whether a batch waits.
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
    }

    @Override
    public List<CacheEntry> fetch(int action, int limit, List<String> keys) {
        Map<Integer, List<CacheEntry>> kinds = new LinkedHashMap<>();
        synchronized (entries) {
            for (CacheEntry entry : entries) {
                if (!pendingKeys.contains(entry.getId()) && (keys == null || !keys.contains(entry.getId()))) {
                    kinds.computeIfAbsent(entry.getTypeFlag() * 16 + entry.getStatusFlag(), kind -> new ArrayList<>()).add(entry);
                }
            }
        }
        int threshold = StoreConfig.getInstance().getUploadThreshold();
        List<CacheEntry> result = new ArrayList<>();
        for (List<CacheEntry> kind : kinds.values()) {
            if (result.isEmpty() || result.size() < threshold && kind.size() >= threshold) {
                result = kind;
            }
        }
        return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result;
    }

    @Override
    public void removeAll(int action, List<CacheEntry> removed) {
        if (action != 200 && action != -1) {
            return;
        }
        synchronized (entries) {
            entries.removeAll(removed);
        }
    }

    /**
     * Whether enough entries wait for an upload (not handed out): the default upload threshold.
     */
    @Override
    public boolean trim(int level, boolean running) {
        return fetch(level, -1, null).size() >= StoreConfig.getInstance().getUploadThreshold();
    }
}
