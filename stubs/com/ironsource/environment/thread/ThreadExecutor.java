package com.ironsource.environment.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SDK core's UI-thread executor: work is posted to the main looper.
 */
public enum ThreadExecutor {
    INSTANCE;

    public static Looper getLooper() {
        return Looper.getMainLooper();
    }

    public void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
