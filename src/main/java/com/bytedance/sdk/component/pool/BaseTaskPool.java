/*
 * Holds pending CacheEntry items in a concurrent queue and releases them in batches sized by a
 * StoreConfig. offerItem adds single items without taking the lock. hasEnoughItems decides, from
 * the request type and a player-stopped flag, whether the pool has reached its release point.
 * pollItems relies on it to drain up to one batch, and appendItems re-queues a returned batch
 * depending on its status code. Subclasses supply only the tag used in log lines.
 */
package com.bytedance.sdk.component.pool;

import com.bytedance.sdk.component.cache4.LogHelper;
import com.bytedance.sdk.component.cache4.StringTable;
import com.bytedance.sdk.component.track.remote.model.CacheEntry;
import com.bytedance.sdk.component.track.remote.model.config.StoreConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BaseTaskPool<T extends CacheEntry> {
    private StoreConfig config;
    private Queue<String> keys;
    private Queue<T> items = new ConcurrentLinkedQueue<>();
    private String tag = getDefaultTag();

    public BaseTaskPool(StoreConfig config, Queue<String> keys, String tag) {
        this.config = config;
        this.keys = keys;
        this.tag = tag;
    }

    /**
     * Null items, and a null queue, are ignored. No lock is taken, since ConcurrentLinkedQueue
     * accepts concurrent offers.
     */
    public void offerItem(T item) {
        Queue<T> queue = this.items;
        if (queue != null && item != null) {
            queue.offer(item);
        }

    }

    /**
     * Types 1 and 2 need just one item when StringTable.isPlayerStopped is true and the upload
     * threshold otherwise; every other type needs the threshold. extra is not read. Example:
     * threshold 10, 3 items, type 2 gives true only while the player is stopped.
     */
    public synchronized boolean hasEnoughItems(int type, int extra) {
        int size = items.size();
        int limit = config.getUploadThreshold();
        LogHelper.warn(tag + getSizeLabel() + size + getAvailableLabel() + limit + getRequestLabel() + type);
        if (type != 2) {
            if (type != 1) {
                return size >= limit;
            } else if (StringTable.isPlayerStopped()) {
                return size >= 1 ? true : false;
            } else {
                return size >= limit ? true : false;
            }
        } else if (StringTable.isPlayerStopped()) {
            return size >= 1 ? true : false;
        } else {
            return size >= limit ? true : false;
        }
    }

    /**
     * Returns null, not an empty list, when the release point is not reached. Otherwise it removes
     * items until the queue empties or the list reaches getMaxBatchSize. The size check runs after
     * each add, so a batch size below 1 would drain the whole queue. The upload threshold only
     * presizes the list.
     */
    public synchronized List<CacheEntry> pollItems(int type, int extra) {
        if (!this.hasEnoughItems(type, extra)) {
            return null;
        } else {
            ArrayList<CacheEntry> list = new ArrayList<>(this.config.getUploadThreshold());

            do {
                CacheEntry entry = this.items.poll();
                if (entry == null) {
                    break;
                }

                list.add(entry);
            }
            while (list.size() != this.config.getMaxBatchSize());

            return list;
        }
    }

    /**
     * Appends the batch to the tail unless statusCode is -1, 200 or 509; in those cases the batch
     * is dropped and only the pool size is logged. Example: status 500 re-queues the list, status
     * 200 does not.
     */
    public synchronized void appendItems(int statusCode, List<T> list) {
        if (statusCode != -1 && statusCode != 200 && statusCode != 509) {
            this.items.addAll(list);
        } else {
            LogHelper.warn(this.tag + getEmptyLabel() + this.items.size());
        }

    }

    /**
     * The label getters return StringDecryptor.decrypt output for fixed arguments. They are used
     * only to build the log lines above.
     */
    public static String getAvailableLabel() {
        return StringDecryptor.decrypt("a320e4bd2eada70e71b84bf32764046e", "fa7e04a2a8b7da4f");
    }

    public static String getSizeLabel() {
        return StringDecryptor.decrypt("d64e9d3234e6b213a62d9ba05f6c0e11", "fa7e04a2a8b7da4f");
    }

    public static String getRequestLabel() {
        return StringDecryptor.decrypt("0f0c53c07c1e8878245aa02f1d4c0c73", "fa7e04a2a8b7da4f");
    }

    public static String getDefaultTag() {
        return StringDecryptor.decrypt("29428b6b8956db641ead719e84b6ae734ca3b495e79265ebf492336f3c02f3e9",
                "fa7e04a2a8b7da4f");
    }

    public static String getEmptyLabel() {
        return StringDecryptor.decrypt("d3cc2055bb21703fb472a6a7558e0910", "fa7e04a2a8b7da4f");
    }
}
