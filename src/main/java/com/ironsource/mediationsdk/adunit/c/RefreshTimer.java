package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.lifecycle.timer.IdleTimer;
import com.ironsource.mediationsdk.RefreshListener;
import com.ironsource.mediationsdk.adunit.c.c.a;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.n;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer class for banner refresh functionality
 */
public final class RefreshTimer {
    /**
     * Used to schedule the refresh after a given delay
     */
    private Timer timer;

    /**
     * Configuration settings for the refresh
     */
    final a config;

    /**
     * Listener that will be called when refresh should occur
     */
    final RefreshListener listener;

    /**
     * Used to schedule the refresh after the configured interval
     */
    final IdleTimer idleTimer;

    /**
     * Constructor
     *
     * @param config   Configuration settings for the refresh
     * @param listener Interface that will be called when refresh should occur
     */
    public RefreshTimer(a config, RefreshListener listener) {
        this.config = config;
        this.listener = listener;
        // The lifecycle scheduler fires the same listener callback, listener.d(), as the one-shot
        // Timer, so both refresh paths end in one entry point.
        idleTimer = new IdleTimer(() -> this.listener.d(), com.ironsource.lifecycle.ForegroundMonitor.getInstance(), new n());
    }

    /**
     * Cancel the scheduled timer, if any
     */
    private void cancel() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Start the refresh timer when refreshing is enabled,
     * the refresh will be scheduled immediately
     */
    public final void start() {
        // When refreshing is disabled, nothing is scheduled at all.
        if (config.b()) {
            IronLog.INTERNAL.verbose();
            schedule(0L);
        }
    }

    /**
     * Schedule a refresh after the given delay
     *
     * @param delay delay in milliseconds
     */
    void schedule(long delay) {
        // The pending timer is cancelled first, so at most one Timer is ever outstanding and
        // calling again replaces the earlier schedule.
        cancel();
        final Timer timer = new Timer();
        this.timer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // This runs on the Timer's own thread, not the caller's.
                timer.cancel();
                listener.d();
            }
        }, delay);
    }

    /**
     * Resume the refresh timer: when the refresh is in the active state and an interval
     * is configured, the refresh is scheduled after that interval
     */
    public final void resume() {
        a config = this.config;
        // Only the b state with a positive interval resumes; a zero or negative interval never
        // schedules.
        if (config.a_4 == a.a_2.b && config.d > 0L) {
            IronLog.INTERNAL.verbose();
            idleTimer.start(this.config.d);
        }
    }
}
