package com.bytedance.sdk.component.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The component's shared pools: a base pool for tasks, a background pool and one scheduler, each
 * made on first use. A rejected task throws, so the adjustable pool runs it on the caller instead.
 */
public class AsyncExecutors {

    /**
     * Core size of the base pool; it grows to baseSize + 2 while busy.
     */
    public static int baseSize = 2;

    private static volatile boolean enabled = true;

    private static volatile ExecutorService executor;

    private static volatile ExecutorService backgroundExecutor;

    private static volatile ScheduledExecutorService scheduler;

    public static boolean isEnabled() {
        return enabled;
    }

    public static RejectedExecutionHandler defaultRejectedHandler() {
        return new ThreadPoolExecutor.AbortPolicy();
    }

    public static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (AsyncExecutors.class) {
                if (executor == null) {
                    executor = new AdjustableThreadPoolExecutor.Builder()
                            .setThreadName(AdjustableThreadPoolExecutor.getIdleBasePoolName())
                            .setCoreSize(baseSize)
                            .build();
                }
            }
        }
        return executor;
    }

    public static ExecutorService getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            synchronized (AsyncExecutors.class) {
                if (backgroundExecutor == null) {
                    backgroundExecutor = new AdjustableThreadPoolExecutor.Builder()
                            .setThreadName(AdjustableThreadPoolExecutor.getIdleSmallPoolName())
                            .setCoreSize(2)
                            .setThreadPriority(3)
                            .build();
                }
            }
        }
        return backgroundExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduler == null) {
            synchronized (AsyncExecutors.class) {
                if (scheduler == null) {
                    scheduler = Executors.newSingleThreadScheduledExecutor(
                            ThreadFactoryProvider.getInstance().createThreadFactory(5,
                                    AdjustableThreadPoolExecutor.Builder.getDefaultPoolName()));
                }
            }
        }
        return scheduler;
    }

    public static ScheduledExecutorService getScheduler() {
        return getScheduledExecutor();
    }

    public static void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /**
     * The priority is the runnable's own; the base pool takes it like any task.
     */
    public static void execute(Runnable runnable, int priority) {
        getExecutor().execute(runnable);
    }

    public static void executeTask(NamedRunnable runnable) {
        getExecutor().execute(runnable);
    }
}
