package com.ironsource.environment.thread.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the SDK core's WebView executor: tasks run on the main looper, where WebViews live.
 */
public final class ThreadExecutor {

    private ThreadExecutor() {
    }

    public static void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
