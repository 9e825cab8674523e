package com.applovin.impl.sdk.e;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the AppLovin SDK's task manager. A task handed over without a queue runs at once on
 * the caller's thread; a queued task runs on one background thread after its delay.
 */
public class r {

    /** The task queues. */
    public enum b_2 { a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s }

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AppLovinSdk:tasks");
        thread.setDaemon(true);
        return thread;
    });

    public void a(Runnable task) {
        run(task);
    }

    public void a(Runnable task, b_2 queue) {
        a(task, queue, 0L);
    }

    public void a(Runnable task, b_2 queue, long delayMillis) {
        a(task, queue, delayMillis, false);
    }

    public void a(Runnable task, b_2 queue, long delayMillis, boolean skipIfPaused) {
        executor.schedule(() -> run(task), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }

    /** A new executor of the given size for the named pool. */
    public ExecutorService a(String name, int threads) {
        return Executors.newFixedThreadPool(Math.max(1, threads));
    }

    /** Hands the cache tasks to the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.List<java.util.concurrent.Future<Boolean>> a(java.util.List<CacheTask> tasks, ExecutorService executor) {
        java.util.List futures = new java.util.ArrayList<>();
        for (CacheTask task : tasks) futures.add(executor.submit(task));
        return futures;
    }

    /** Lets queued tasks run once start-up is done (they always run here). */
    public void f() {
    }

    private static void run(Runnable task) {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e("TaskManager", "Task failed", t);
        }
    }
}
