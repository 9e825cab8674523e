package com.applovin.impl.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.o;

/** Runs a task once after a delay on the main thread, unless cancelled first. */
public class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private boolean done;
    private final Runnable runner = new Runnable() {
        @Override
        public void run() {
            done = true;
            task.run();
        }
    };

    private CountdownTimer(Runnable task) {
        this.task = task;
    }

    public static CountdownTimer create(long delayMillis, o sdk, Runnable task) {
        CountdownTimer timer = new CountdownTimer(task);
        timer.handler.postDelayed(timer.runner, delayMillis);
        timer.deadline = android.os.SystemClock.uptimeMillis() + delayMillis;
        return timer;
    }

    public void cancel() {
        handler.removeCallbacks(runner);
        done = true;
    }

    private long deadline;
    private long remainingMillis = -1L;

    /** Holds the countdown; resume() goes on with the time that was left. */
    public void pause() {
        if (remainingMillis >= 0 || done) return;
        handler.removeCallbacks(runner);
        remainingMillis = Math.max(0L, deadline - android.os.SystemClock.uptimeMillis());
    }

    public void resume() {
        if (remainingMillis < 0 || done) return;
        deadline = android.os.SystemClock.uptimeMillis() + remainingMillis;
        handler.postDelayed(runner, remainingMillis);
        remainingMillis = -1L;
    }

    /** The time still to run, in ms. */
    public long getRemainingMillis() {
        return remainingMillis >= 0 ? remainingMillis : Math.max(0L, deadline - android.os.SystemClock.uptimeMillis());
    }
}
