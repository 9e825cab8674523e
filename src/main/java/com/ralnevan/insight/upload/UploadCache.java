/*
 * Buffers crash entries for each owner object and sends them in batches built on the scheduler.
 * add and addWithOwner move their work onto the scheduler's looper. While the callback registry is
 * disabled, entries are held in a map grouped by owner and key. Once it is enabled, the held
 * entries are moved, and the new entry joins its owner's pending queue if its key passes
 * RuntimeInfo.isValidKey. flush drains every pending queue in batches of up to 30, builds a crash
 * entity for each batch and hands it to ReportWriter. A task that reposts itself flushes every 30
 * seconds, and enqueue posts extra flushes while an owner's queue holds 30 or more entries.
 */
package com.ralnevan.insight.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.entity.CacheEntry;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.HeaderBuilder;
import com.ralnevan.insight.runtime.CallbackRegistry;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.Scheduler;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.util.DebugLogger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;

import obfuscation.runtime.strings.StringDecryptor;

public final class UploadCache {

    /**
     * getDataKey and getEntryKey pass identical arguments. The first reads the key that decides
     * sending, and the second groups held entries.
     */
    public static String getDataKey() {
        return StringDecryptor.decrypt(
            "cdb66c3608402e649880de85d6898a7f",
            "fcdfe678eb38083f");
    }

    public static String getEntryKey() {
        return StringDecryptor.decrypt(
            "cdb66c3608402e649880de85d6898a7f",
            "fcdfe678eb38083f");
    }

    /**
     * Checked and set under the scheduler lock in flush, so a second flush returns at once instead
     * of draining the same queues. volatile makes the unlocked reset at the end visible to other
     * threads.
     */
    private volatile boolean flushing = false;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile UploadCache instance;
    // Entries waiting to be sent, grouped by owner
    private static final ConcurrentHashMap<Object, ConcurrentLinkedQueue<CacheEntry>> pendingQueues =
            new ConcurrentHashMap<>();

    // Entries held back while uploading is disabled, grouped by owner and key
    private static final HashMap<Object, HashMap<String, ConcurrentLinkedQueue<CacheEntry>>> keyedQueues =
            new HashMap<>();
    /**
     * When uploading is stopped the task returns without reposting, so the periodic cycle ends
     * until scheduleFlush runs again. Otherwise it moves held entries if there are any and the
     * registry is enabled, flushes, and posts itself again 30 seconds later.
     */
    private Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            if (Npth.isStopUpload()) {
                return;
            }
            if (!keyedQueues.isEmpty() && CallbackRegistry.isEnabled()) {
                UploadCache.flushPending();
            }
            UploadCache.this.flush();
            scheduler.postDelayed(flushTask, 30 * 1000L);
        }
    };
    /**
     * Also used as the lock that guards the flushing flag.
     */
    private final Scheduler scheduler;

    /**
     * getLogTag, getFlushLogTag and getFlushTag pass identical arguments, and so do getSendPrefix
     * and getQueueKeyPrefix, and getCacheMissSuffix and getEmptyQueueSuffix.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt(
            "5bde6d0aa5613e2e5f4a6ba615bbab98b50a9435f6e8b17e236cc06d39f14c45",
            "fcdfe678eb38083f");
    }

    public static String getUploadedMessage() {
        return StringDecryptor.decrypt(
            "37a2e154b8c410816044e4b9dfeb3df2",
            "fcdfe678eb38083f");
    }

    public static String getUploadDisabledMessage() {
        return StringDecryptor.decrypt(
            "ae28673cc97b42bd0f1fd9965ba938f63fc97eb799621f98e7c9b65ec43a8b07",
            "fcdfe678eb38083f");
    }

    public static String getFlushSkipMessage() {
        return StringDecryptor.decrypt(
            "b4a0004c307452b61ba992e0919222b5f86676d1a48844897da9901a55190c3309ff4e1af6025884c571650c1b5169f4",
            "fcdfe678eb38083f");
    }

    public static String getFlushLogTag() {
        return StringDecryptor.decrypt(
            "5bde6d0aa5613e2e5f4a6ba615bbab98b50a9435f6e8b17e236cc06d39f14c45",
            "fcdfe678eb38083f");
    }

    public static String getFlushTag() {
        return StringDecryptor.decrypt(
            "5bde6d0aa5613e2e5f4a6ba615bbab98b50a9435f6e8b17e236cc06d39f14c45",
            "fcdfe678eb38083f");
    }

    public static String getCacheMissSuffix() {
        return StringDecryptor.decrypt(
            "14739590f95e91a29bbf838238df82ad",
            "fcdfe678eb38083f");
    }

    public static String getSendPrefix() {
        return StringDecryptor.decrypt(
            "89ae345a1e8847ff8b2237e9323a05cf",
            "fcdfe678eb38083f");
    }

    public static String getSendSuffix() {
        return StringDecryptor.decrypt(
            "c50a20246352e0589ee2c33fd64d4899",
            "fcdfe678eb38083f");
    }

    public static String getQueueKeyPrefix() {
        return StringDecryptor.decrypt(
            "89ae345a1e8847ff8b2237e9323a05cf",
            "fcdfe678eb38083f");
    }

    public static String getEmptyQueueSuffix() {
        return StringDecryptor.decrypt(
            "14739590f95e91a29bbf838238df82ad",
            "fcdfe678eb38083f");
    }

    public static String getQueueSizePrefix() {
        return StringDecryptor.decrypt(
            "0cdc8ab79a8d78f5c2930b59fa9518a6",
            "fcdfe678eb38083f");
    }

    private UploadCache() {
        scheduler = TaskExecutor.getScheduler();
    }

    /**
     * The outer check avoids locking after the first call, and the inner check stops two threads
     * from each building an instance.
     */
    public static UploadCache getInstance() {
        if (instance == null) {
            synchronized (UploadCache.class) {
                if (instance == null) {
                    instance = new UploadCache();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the app context as the owner.
     */
    public static void add(@NonNull final CacheEntry entry) {
        addWithOwner(AppHolder.getContext(), entry);
    }

    /**
     * Does its work only on the scheduler's looper thread. From any other thread, or when the
     * handler is null, it posts itself and returns at once, and the posted run decides the entry's
     * fate later.
     */
    public static void addWithOwner(@Nullable final Object owner, @NonNull final CacheEntry entry) {
        Scheduler scheduler = TaskExecutor.getScheduler();
        Handler handler = scheduler.getHandler();

        if (handler != null && handler.getLooper() == Looper.myLooper()) {

            Object target = owner;
            if (target == null) {
                target = AppHolder.getContext();
            }

            String key = null;
            // While the registry is disabled the entry is held by owner and key. No config fetch
            // or flush happens on this path.
            if (!CallbackRegistry.isEnabled()) {
                DebugLogger.logInfoWithValue(getLogTag(), getUploadDisabledMessage());
                saveToKeyedCache(target, entry);
                return;
            }

            // An owner that fails the check triggers a config fetch, but the entry still goes on
            // to the key check below.
            if (!RuntimeInfo.isValidOwner(target)) {
                ConfigFetcher.checkAndFetch();
            }

            // Entries held earlier are moved into the pending queues first, so they queue ahead of
            // this entry.
            flushAll();

            // When the JSON has no such field, key stays null and the entry takes the miss branch.
            try {
                key = entry.getJson().getString(getDataKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty, missing or invalid key is only logged, and the entry is neither queued nor
            // held, so it is dropped.
            if (!TextUtils.isEmpty(key) && RuntimeInfo.isValidKey(target, key)) {
                DebugLogger.logInfoWithValue(getLogTag(), getSendPrefix() + key + getSendSuffix());
                enqueue(target, entry);
            } else {
                DebugLogger.logInfoWithValue(
                    getLogTag(),
                    getSendPrefix() + key + getCacheMissSuffix()
                );
            }
        } else {
            // Re-run on the scheduler's thread
            final Object target = owner;
            // A null owner is passed on as it is and becomes the app context when the posted run
            // executes.
            TaskExecutor.getScheduler().post(new Runnable() {
                @Override
                public void run() {
                    UploadCache.addWithOwner(target, entry);
                }
            });
        }
    }

    /**
     * Each owner's queue is created on first use. Locking on the owner object makes the get and
     * put one step, so two threads adding for a new owner cannot each create a queue and lose an
     * entry.
     */
    private static void enqueue(Object owner, CacheEntry entry) {
        ConcurrentLinkedQueue<CacheEntry> queue;
        ConcurrentHashMap<Object, ConcurrentLinkedQueue<CacheEntry>> queues = pendingQueues;
        synchronized (owner) {
            queue = queues.get(owner);
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
                queues.put(owner, queue);
            }
        }
        // The add happens outside the lock because the queue is a concurrent queue.
        queue.add(entry);

        // size is the number of entries waiting for this owner; once 30 or more are queued, every
        // add posts an extra flush.
        int size = queue.size();
        boolean scheduleFlush = size >= 30;
        DebugLogger.logDebugObject(getQueueSizePrefix() + size);
        if (scheduleFlush) {
            scheduleUpload();
        }
    }

    /**
     * Holds an entry under its owner and key while uploading is disabled. If the JSON lacks the
     * key field, a JSONException is thrown, its trace is printed, and the entry is dropped.
     */
    private static void saveToKeyedCache(Object owner, CacheEntry entry) {
        try {
            String key = entry.getJson().getString(getEntryKey());

            HashMap<String, ConcurrentLinkedQueue<CacheEntry>> keyQueues;
            ConcurrentLinkedQueue<CacheEntry> queue;

            // keyedQueues and its inner maps are plain HashMaps, so every access uses this lock,
            // the same one flushAll takes.
            synchronized (keyedQueues) {
                keyQueues = keyedQueues.get(owner);
                if (keyQueues == null) {
                    keyQueues = new HashMap<>();
                    keyedQueues.put(owner, keyQueues);
                }

                queue = keyQueues.get(key);
                if (queue == null) {
                    queue = new ConcurrentLinkedQueue<>();
                    keyQueues.put(key, queue);
                }
            }

            // Keep at most 100 entries per key, dropping the oldest
            queue.add(entry);
            // For example, the 101st entry for a key raises the size to 101, and one poll removes
            // the oldest, leaving 100.
            if (queue.size() > 100) {
                queue.poll();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-level entry point that flushTask uses to move held entries.
     */
    static void flushPending() {
        flushAll();
    }

    // Moves the entries held while uploading was disabled into the pending queues
    private static void flushAll() {

        // The map is copied and cleared under the lock, so entries held during the move land in
        // fresh inner maps and are not lost or moved twice.
        HashMap<Object, HashMap<String, ConcurrentLinkedQueue<CacheEntry>>> copy;
        synchronized (keyedQueues) {
            copy = new HashMap<>(keyedQueues);
            keyedQueues.clear();
        }

        // The holding map was already cleared, so when the runtime is inactive the copied entries
        // are discarded.
        if (!RuntimeInfo.isActive()) {
            DebugLogger.logInfoWithValue(getFlushTag(), getFlushSkipMessage());
            return;
        }

        for (Map.Entry<Object, HashMap<String, ConcurrentLinkedQueue<CacheEntry>>> ownerEntry : copy.entrySet()) {
            HashMap<String, ConcurrentLinkedQueue<CacheEntry>> queues = ownerEntry.getValue();
            for (Map.Entry<String, ConcurrentLinkedQueue<CacheEntry>> queueEntry : queues.entrySet()) {
                String key = queueEntry.getKey();
                ConcurrentLinkedQueue<CacheEntry> queue = queueEntry.getValue();
                // A null queue, or a key that fails validation while the runtime is active, is
                // logged and its entries are dropped.
                if (queue == null || (RuntimeInfo.isActive() && !RuntimeInfo.isValidKey(ownerEntry.getKey(), key))) {
                    DebugLogger.logInfoWithValue(
                        getFlushLogTag(),
                        getQueueKeyPrefix() + key + getEmptyQueueSuffix()
                    );
                    continue;
                }
                // Anything thrown while moving stops only this key's queue. The rest of its
                // entries are left in the copy and discarded, and the other keys still run.
                while (!queue.isEmpty()) {
                    try {
                        CacheEntry entry = queue.poll();
                        if (entry != null) {
                            enqueue(ownerEntry.getKey(), entry);
                        } else {
                            break;
                        }
                    } catch (Throwable ignored) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Posts a one-off flush. It does nothing while the registry is disabled or uploading is
     * stopped, and any error from posting is ignored.
     */
    private static void scheduleUpload() {
        if (!CallbackRegistry.isEnabled() || Npth.isStopUpload()) {
            return;
        }
        try {
            TaskExecutor.getScheduler().post(new Runnable() {
                @Override
                public void run() {
                    UploadCache.getInstance().flush();
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Starts the periodic cycle, running flushTask now if any owner has a queue and otherwise
     * after 30 seconds. flush never removes queues from the map, so once an owner has been seen
     * this takes the immediate path. Each call starts another chain that reposts itself.
     */
    public void scheduleFlush() {
        if (pendingQueues.isEmpty()) {
            scheduler.postDelayed(flushTask, 30 * 1000L);
        } else {
            scheduler.post(flushTask);
        }
    }

    /**
     * Runs on the thread that calls it. Entries are polled, not copied, so each one is sent at
     * most once whatever happens to its batch.
     */
    public void flush() {

        synchronized (scheduler) {
            if (flushing) {
                return;
            }
            flushing = true;
        }

        LinkedList<CacheEntry> batch = new LinkedList<>();
        Object ownerKey;

        // Send each owner's queue in batches of at most 30 entries
        for (Map.Entry<Object, ConcurrentLinkedQueue<CacheEntry>> entry : pendingQueues.entrySet()) {
            ConcurrentLinkedQueue<CacheEntry> queue = entry.getValue();
            ownerKey = entry.getKey();
            while (!queue.isEmpty()) {
                try {
                    int count = 0;
                    // For example, 65 queued entries give batches of 30, 30 and 5.
                    while (count < 30 && !queue.isEmpty()) {
                        batch.add(queue.poll());
                        count++;
                    }
                    if (batch.isEmpty()) {
                        break;
                    }
                    // The header is built for the batch's owner. A null crash entity writes
                    // nothing, and the batch is still cleared, so those entries are dropped.
                    CrashEntity crash = CollectorManager.getInstance().buildBatch(
                        batch,
                        HeaderBuilder.build(ownerKey)
                    );
                    if (crash != null) {
                        DebugLogger.logInfoObject(getUploadedMessage());
                        ReportWriter.getInstance().writeJavaReport(crash.getJson());
                    }
                    // On a throw the batch is cleared in the catch block, so its entries are
                    // dropped.
                    batch.clear();
                } catch (Throwable t) {
                    batch.clear();
                    DebugLogger.logWarnThrowable(t);
                }
            }
        }

        // Reset without the lock. The volatile write lets the next flush run.
        flushing = false;
    }
}
