/*
 * Runs posted tasks in batches on one lazily created background HandlerThread. post() appends a
 * task to a shared queue and sends message 1, either at once or after 100 ms. When message 1
 * arrives, the handler drains the queue and runs every task taken in post order. handlerLock
 * guards the handler and the queue, while runLock keeps two drains from running tasks at the same
 * time.
 */
package com.bytedance.sdk.component;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.GuardedBy;

import java.util.LinkedList;

import obfuscation.runtime.strings.StringDecryptor;

public class TaskDispatcher {
    /**
     * Guards creation of the handler and every read or write of pendingTasks.
     */
    private static final Object handlerLock = new Object();
    @GuardedBy("handlerLock")
    private static Handler handler;
    @GuardedBy("handlerLock")
    private static final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    /**
     * Held for a whole drain, so tasks from one batch never overlap tasks from another batch.
     */
    private static Object runLock = new Object();

    public static String threadName() {
        return StringDecryptor.decrypt("21c10ff62a8447ad3c0cbc2c39d7dd19105e78f9602ea4c58347d38374312a2f", "b1d5b286168cd99a");
    }

    static void runPendingTasks() {
        drainPendingTasks();
    }

    private static class DispatchHandler extends Handler {
        DispatchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                TaskDispatcher.runPendingTasks();
            }

        }
    }

    /**
     * Creates the thread and handler on first use only, under handlerLock, so concurrent first
     * callers still share one thread; the HandlerThread gets priority -2.
     */
    private static Handler ensureHandler() {
        synchronized(handlerLock) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(threadName(), -2);
                thread.start();
                handler = new DispatchHandler(thread.getLooper());
            }

            return handler;
        }
    }

    private static void drainPendingTasks() {
        synchronized(runLock) {
            LinkedList localTasks;
            synchronized(handlerLock) {
                // Takes a snapshot and clears the queue so tasks can run without holding
                // handlerLock, which lets post() keep adding tasks while a batch runs.
                localTasks = (LinkedList)pendingTasks.clone();
                pendingTasks.clear();
                // Drops any other queued message 1, including a delayed one, because its tasks are
                // already in this snapshot; a later post() queues a fresh message.
                ensureHandler().removeMessages(1);
            }

            if (localTasks.size() > 0) {
                for(Runnable task : (LinkedList<Runnable>) localTasks) {
                    task.run();
                }
            }

        }
    }

    /**
     * The task is added and the message sent under one lock, so a drain never sees the message
     * without the task; a delayed post is still run at once if another post sends an immediate
     * message first.
     */
    public static void post(Runnable task, boolean delayed) {
        Handler localHandler = ensureHandler();
        synchronized(handlerLock) {
            pendingTasks.add(task);
            if (delayed) {
                localHandler.sendEmptyMessageDelayed(1, 100L);
            } else {
                localHandler.sendEmptyMessage(1);
            }
        }

    }
}
