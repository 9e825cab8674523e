package com.bytedance.sdk.openadsdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Main-thread posting and a background executor for the SDK's work. */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ThreadLocal<Boolean> WORKER = new ThreadLocal<>();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> new Thread(() -> {
        WORKER.set(Boolean.TRUE);
        r.run();
    }));

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isWorkerThread() {
        return WORKER.get() != null;
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static ExecutorService getIoExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getComputeExecutor() {
        return EXECUTOR;
    }

    public static void postToMain(Runnable runnable) {
        post(runnable);
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
