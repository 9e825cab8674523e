/*
 * Provides two independent single-thread pools with unbounded queues. Tasks on each pool run one
 * at a time in submission order, and a slow primary task never delays secondary work. Every task
 * is wrapped so that an exception is logged instead of reaching the worker thread. Rejected tasks
 * are dropped silently because of DiscardPolicy.
 */
package com.mbridge.msdk.database;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

final class TaskExecutors {
    private final Executor primaryExecutor;
    private final Executor secondaryExecutor;

    /**
     * Catches Exception but not Error, and treats a null task as a no-op instead of failing.
     */
    private static final class SafeRunnable implements Runnable {
        private final Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public final void run() {
            if (CollectionUtils2.isNull(task)) {
                return;
            }

            try {
                task.run();
            } catch (Exception e) {
                if (DebugFlags.enabled) {
                    Log.e(logTag(), logMessage(), e);
                }
            }
        }

        public static String logTag() {
            return StringDecryptor.decrypt("52c525ef7d6b23c3dde896353973220c", "d088813ac4aa25ec");
        }

        public static String logMessage() {
            return StringDecryptor.decrypt("4462e86194811fe42c803447958fbae0", "d088813ac4aa25ec");
        }
    }

    public static String primaryThreadName() {
        return StringDecryptor.decrypt("de0a255a74aafa15952e5987fa5218a065de2863731096a05e5997fed91bd7ac", "0b39e9657d60db8d");
    }

    public TaskExecutors() {
        TimeUnit unit;
        // One core and one maximum thread with an unbounded queue means tasks never queue up for a
        // second thread. The zero keep-alive does not matter, because core threads are not timed
        // out by default.
        primaryExecutor = new ThreadPoolExecutor(1, 1, 0L, unit = TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                return new Thread(runnable, primaryThreadName());
            }
        }, new ThreadPoolExecutor.DiscardPolicy());

        // A separate pool and thread with the same settings, so work queued here runs alongside,
        // not behind, primary tasks.
        secondaryExecutor = new ThreadPoolExecutor(1, 1, 0L, unit, new LinkedBlockingQueue(), new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                return new Thread(runnable, secondaryThreadName());
            }
        }, new ThreadPoolExecutor.DiscardPolicy());
    }

    public final void executePrimary(Runnable runnable) {
        // Each submission gets its own wrapper, so a failing task does not affect the tasks queued
        // after it.
        primaryExecutor.execute(new SafeRunnable(runnable));
    }

    public final void executeSecondary(Runnable runnable) {
        secondaryExecutor.execute(new SafeRunnable(runnable));
    }

    public static String secondaryThreadName() {
        return StringDecryptor.decrypt("8d35014578e0da03f89d32ec41c032b5c2453abad02c93aefa1aa177916f4523", "d614f6ab0fa1374e");
    }
}
