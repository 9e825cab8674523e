/*
 * Runs a callback once after a delay that counts only foreground time, using a fresh
 * java.util.Timer for each countdown. start registers an anonymous listener with the monitor. It
 * then either schedules the full duration or, when already in the background, only passes the
 * current time to timing. The listener reschedules with timing.b() on foreground and cancels on
 * background. Expiry and stop end a countdown the same way: cancel the timer, unregister the
 * listener and call timing.c().
 */
package com.ironsource.lifecycle.timer;

import android.util.Log;

import com.ironsource.lifecycle.ForegroundListener;
import com.ironsource.lifecycle.ForegroundMonitor;
import com.ironsource.mediationsdk.n;

import java.util.Timer;
import java.util.TimerTask;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Runs onExpired once after a given duration. While lifecycle.isInBackground() is true at start, or
 * after the listener's onBackground(), no task is pending and time is only recorded through timing.
 */
public class IdleTimer {
    private static final String TAG = "a";
    private final ForegroundListener listener;
    private final Runnable onExpired;
    private final ForegroundMonitor lifecycle;
    private final n timing;
    /**
     * Guards timer, so a cancel and a replacement from different callers cannot interleave.
     */
    private final Object lock = new Object();
    /**
     * Null when nothing is pending. It is replaced on every schedule because a cancelled
     * java.util.Timer accepts no new tasks.
     */
    private Timer timer;

    public IdleTimer(Runnable runnable, ForegroundMonitor lifecycle, n timing) {
        // Resumes the countdown with the remaining time on onForeground(), pauses it on onBackground()
        this.listener = new ForegroundListener() {
            @Override
            public final void onForeground() {
                IdleTimer.this.timing.c(System.currentTimeMillis());
                scheduleTimer(IdleTimer.this.timing.b());
            }

            @Override
            public final void onBackground() {
                IdleTimer.this.timing.b(System.currentTimeMillis());
                cancelTimer();
            }
        };
        this.onExpired = runnable;
        this.lifecycle = lifecycle;
        this.timing = timing;
    }

    public static String getNegativeDurationMessage() {
        return StringDecryptor.decrypt("e6cf16bdda643bf1bb36cac8f15379db7aa619cb916c60914ed756455f3c02719a78b8a3c1eddadd6cd755fd5ab51e47", "66989deaa262bd76");
    }

    public final void stop() {
        cancelTimer();
        this.lifecycle.removeListener(this.listener);
        this.timing.c();
    }

    public final void start(long duration) {
        // Timer.schedule throws on a negative delay, so such a value is rejected before the
        // listener is registered or timing is touched. Zero is accepted and fires at once in the
        // foreground.
        if (duration < 0) {
            Log.d(TAG, getNegativeDurationMessage());
            return;
        }
        this.lifecycle.addListener(this.listener);
        this.timing.a(duration);
        // Only the start time is recorded here; the listener's onForeground() schedules the
        // remaining time later.
        if (this.lifecycle.isInBackground()) {
            this.timing.b(System.currentTimeMillis());
        } else {
            scheduleTimer(duration);
        }
    }

    private void cancelTimer() {
        synchronized (this.lock) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        }
    }

    private void scheduleTimer(long delay) {
        synchronized (this.lock) {
            // Keeps at most one task pending, so repeated onForeground calls restart the countdown
            // instead of stacking tasks. The nested lock is reentrant.
            cancelTimer();
            Timer timer = new Timer();
            this.timer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    timer.cancel();
                    // Unregistering here stops a later onForeground from scheduling the callback a
                    // second time.
                    lifecycle.removeListener(listener);
                    timing.c();
                    onExpired.run();
                }
            }, delay);
        }
    }
}
