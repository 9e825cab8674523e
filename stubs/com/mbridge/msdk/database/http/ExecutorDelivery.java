package com.mbridge.msdk.database.http;

import java.util.concurrent.Executor;

/**
 * Stand-in for the embedded request-queue library's delivery: runs results on the given executor.
 */
public class ExecutorDelivery {
    private final Executor executor;

    public ExecutorDelivery(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable runnable) {
        executor.execute(runnable);
    }
}
