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
    private Timer d;

    /**
     * Configuration settings for the refresh
     */
    final a a_4;

    /**
     * Listener that will be called when refresh should occur
     */
    final RefreshListener b;

    /**
     * Used to schedule the refresh after the configured interval
     */
    final IdleTimer c;

    /**
     * Constructor
     *
     * @param config   Configuration settings for the refresh
     * @param listener Interface that will be called when refresh should occur
     */
    public RefreshTimer(a config, RefreshListener listener) {
        this.a_4 = config;
        this.b = listener;
        // The lifecycle scheduler fires the same listener callback, b.d(), as the one-shot Timer,
        // so both refresh paths end in one entry point.
        c = new IdleTimer(() -> b.d(), com.ironsource.lifecycle.ForegroundMonitor.getInstance(), new n());
    }

    /**
     * Cancel the scheduled timer, if any
     */
    private void c() {
        Timer timer = this.d;
        if (timer != null) {
            timer.cancel();
            this.d = null;
        }
    }

    /**
     * Start the refresh timer when refreshing is enabled,
     * the refresh will be scheduled immediately
     */
    public final void a() {
        // When refreshing is disabled, nothing is scheduled at all.
        if (a_4.b()) {
            IronLog.INTERNAL.verbose();
            a(0L);
        }
    }

    /**
     * Schedule a refresh after the given delay
     *
     * @param delay delay in milliseconds
     */
    void a(long delay) {
        // The pending timer is cancelled first, so at most one Timer is ever outstanding and
        // calling again replaces the earlier schedule.
        c();
        final Timer timer = new Timer();
        d = timer;
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // This runs on the Timer's own thread, not the caller's.
                timer.cancel();
                b.d();
            }
        }, delay);
    }

    /**
     * Resume the refresh timer: when the refresh is in the active state and an interval
     * is configured, the refresh is scheduled after that interval
     */
    public final void b() {
        a config = this.a_4;
        // Only the b state with a positive interval resumes; a zero or negative interval never
        // schedules.
        if (config.a_4 == a.a_2.b && config.d > 0L) {
            IronLog.INTERNAL.verbose();
            c.start(this.a_4.d);
        }
    }
}
