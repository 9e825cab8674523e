package com.ironsource.environment.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the SDK core's task runner (the shared instance a): a(task) runs on the main
 * looper, b(task) on a background thread.
 */
public final class a {
    public static final a a = new a();
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    public void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void b(Runnable task) {
        background.execute(task);
    }
}
