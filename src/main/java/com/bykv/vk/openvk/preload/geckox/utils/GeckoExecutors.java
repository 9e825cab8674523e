package com.bykv.vk.openvk.preload.geckox.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background pool of the offline-package code (cleanup, deletes, parallel nodes).
 */
public final class GeckoExecutors {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "gecko-worker");
        thread.setDaemon(true);
        return thread;
    });

    private GeckoExecutors() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
