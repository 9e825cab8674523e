package com.applovin.impl.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.o;

/** Runs a task once after a delay on the main thread, unless cancelled first. */
public class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;

    private CountdownTimer(Runnable task) {
        this.task = task;
    }

    public static CountdownTimer create(long delayMillis, o sdk, Runnable task) {
        CountdownTimer timer = new CountdownTimer(task);
        timer.handler.postDelayed(task, delayMillis);
        return timer;
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
