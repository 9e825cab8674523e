package com.ironsource.environment.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the SDK core's thread manager: background tasks run one at a time on one thread.
 */
public enum IronSourceThreadManager {
    INSTANCE;

    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public void postMediationBackgroundTask(Runnable task) {
        background.execute(task);
    }
}
