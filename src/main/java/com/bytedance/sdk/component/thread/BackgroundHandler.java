/*
 * Provides one shared Handler bound to a background HandlerThread, plus a default timeout. The
 * thread is created and started when the class loads; getHandler builds the Handler lazily and, if
 * the thread has died, starts a replacement thread with a different priority and name and binds a
 * new Handler to it.
 */
package com.bytedance.sdk.component.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import obfuscation.runtime.strings.StringDecryptor;

public class BackgroundHandler {

    private static volatile Handler handler;

    private static int timeoutMs = 3000;

    private static volatile HandlerThread thread = new HandlerThread(getInitialThreadName(), Process.THREAD_PRIORITY_BACKGROUND);

    static {
        thread.start();
    }

    /**
     * Uses double-checked locking on the class so concurrent callers create at most one thread or
     * Handler; the volatile fields make the new values visible to other threads.
     */
    public static Handler getHandler() {
        if (thread == null || !thread.isAlive()) {
            synchronized (BackgroundHandler.class) {
                if (thread == null || !thread.isAlive()) {
                    thread = new HandlerThread(getRestartThreadName(), Process.THREAD_PRIORITY_MORE_FAVORABLE);
                    thread.start();

                    handler = new Handler(thread.getLooper());
                }
            }
        } else {
            if (handler == null) {
                synchronized (BackgroundHandler.class) {
                    if (handler == null) {
                        handler = new Handler(thread.getLooper());
                    }
                }
            }
        }

        return handler;
    }

    /**
     * Resets any non-positive value to 3000 ms before returning it.
     */
    public static int getTimeoutMs() {
        if (timeoutMs <= 0) {
            timeoutMs = 3000;
        }
        return timeoutMs;
    }

    public static String getRestartThreadName() {
        return StringDecryptor.decrypt("7bc07865e83df016e72a02c17402cc51", "16c62ccd9ffb52b2");
    }

    public static String getInitialThreadName() {
        return StringDecryptor.decrypt("3a2b0bc0855d62098e2aff0485d4f41e", "16c62ccd9ffb52b2");
    }
}
