package com.applovin.impl.adview;

import android.os.Handler;

import com.applovin.impl.sdk.o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's view timer: named callbacks that tick on the handler at their
 * own intervals while started, each until it says it is done.
 */
public class k {

    /** A tick; b() says whether to keep ticking. */
    public interface a {
        void a();

        boolean b();
    }

    private final Handler handler;
    private final Map<String, Runnable> ticks = new LinkedHashMap<>();
    private final Map<String, Long> intervals = new LinkedHashMap<>();
    private final Map<String, a> callbacks = new LinkedHashMap<>();
    private boolean running;

    public k(Handler handler, o sdk) {
        this.handler = handler;
    }

    /** Adds a named callback ticking every intervalMillis. */
    public void a(final String name, final long intervalMillis, final a callback) {
        intervals.put(name, intervalMillis);
        callbacks.put(name, callback);
        if (running) schedule(name);
    }

    /** Starts (or resumes) ticking. */
    public void a() {
        if (running) return;
        running = true;
        for (String name : callbacks.keySet()) schedule(name);
    }

    /** Stops and drops the callbacks. */
    public void b() {
        c();
        callbacks.clear();
        intervals.clear();
    }

    /** Pauses ticking. */
    public void c() {
        running = false;
        for (Runnable tick : ticks.values()) handler.removeCallbacks(tick);
        ticks.clear();
    }

    private void schedule(final String name) {
        final a callback = callbacks.get(name);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!running || callbacks.get(name) != callback) return;
                if (callback.b()) {
                    callback.a();
                    handler.postDelayed(this, intervals.get(name));
                } else {
                    ticks.remove(name);
                }
            }
        };
        ticks.put(name, tick);
        handler.postDelayed(tick, intervals.get(name));
    }
}
