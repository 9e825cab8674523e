package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/** A named background thread with a handler for posting work to it. */
public class Scheduler {
    private final HandlerThread thread;
    private volatile Handler handler;

    public Scheduler(String name) {
        this.thread = new HandlerThread(name);
    }

    public synchronized void start() {
        if (this.handler == null) {
            this.thread.start();
            this.handler = new Handler(this.thread.getLooper());
        }
    }

    public Handler getHandler() {
        return this.handler;
    }

    public boolean post(Runnable task) {
        start();
        return this.handler.post(task);
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        start();
        return this.handler.postDelayed(task, delayMillis);
    }
}
