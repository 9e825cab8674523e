package com.mbridge.msdk.database;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The tracker's event sink: counts every event, stores the finished ones in the session's table
 * and hands them to the BatchSender. Counter 0 is events stored, counter 1 events seen.
 */
final class RequestLoader implements Loader {
    private final CacheStore store;
    private final BatchSender sender;
    private final TaskExecutors executors;
    private final AtomicLong seen = new AtomicLong();
    private final AtomicLong stored = new AtomicLong();

    RequestLoader(CacheStore store, BatchSender sender, TaskExecutors executors) {
        this.store = store;
        this.sender = sender;
        this.executors = executors;
    }

    @Override
    public void onResponse(CacheEntry entry) {
        seen.incrementAndGet();
    }

    @Override
    public void onError(final CacheEntry entry) {
        executors.executeSecondary(new Runnable() {
            @Override
            public void run() {
                if (store.insert(new CacheRecord(entry)) != -1L) {
                    stored.incrementAndGet();
                    sender.enqueue(entry);
                }
            }
        });
    }

    @Override
    public long[] getCounts() {
        return new long[]{stored.get(), seen.get()};
    }
}
