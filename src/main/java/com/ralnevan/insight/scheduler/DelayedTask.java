package com.ralnevan.insight.scheduler;

import android.os.Handler;

/** A task run on a handler after a first delay; it reposts itself through scheduleNext. */
public abstract class DelayedTask implements Runnable {
    private final Handler handler;
    private final long delay;
    private final long interval;

    DelayedTask(Handler handler, long delay, long interval) {
        this.handler = handler;
        this.delay = delay;
        this.interval = interval;
    }

    public void start() {
        this.handler.postDelayed(this, this.delay);
    }

    void scheduleNext(long delayMillis) {
        this.handler.postDelayed(this, delayMillis);
    }

    long getInterval() {
        return this.interval;
    }
}
