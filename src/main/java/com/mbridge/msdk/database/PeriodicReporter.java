/*
 * Keeps one process-wide reporter that wakes on the main looper every intervalMs and turns changed
 * per-unit counters into priority-1 CacheEntry records. init() stores the config and interval,
 * obtains a tracking AdUnit and calls start(), which arms the timer once. Each timer message runs
 * reportChanges and then schedules the next message. lastValues remembers the last reported first
 * counter for each unit id, so an unchanged unit is skipped.
 */
package com.mbridge.msdk.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class PeriodicReporter {
    private AdUnit tracker;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile PeriodicReporter instance;
    /**
     * Runs on the main thread; it clears any other pending message 1 before scheduling the next
     * one, so only one timer is queued at a time.
     */
    Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                try {
                    PeriodicReporter.this.reportChanges();
                    PeriodicReporter.this.timerHandler.removeMessages(1);
                    PeriodicReporter.this.scheduleNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private TrackerConfig settings;
    /**
     * Defaults to 30000 ms; scheduleNext reads it at each scheduling, so a new value from init
     * applies from the next tick on.
     */
    private int intervalMs;
    private volatile boolean started;
    /**
     * Maps unit id to the decimal string of counters[0] from its last report.
     */
    private final HashMap<String, String> lastValues;

    private PeriodicReporter() {
        this.started = false;
        this.intervalMs = 30000;
        this.lastValues = new HashMap<>();
    }

    private void scheduleNext() {
        try {
            this.timerHandler.sendEmptyMessageDelayed(1, this.intervalMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call arms the timer; later calls, including repeated init calls, return
     * without scheduling a second one.
     */
    public final synchronized void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        scheduleNext();
    }

    /**
     * Exits at once when there are no units; a runtime exception while reading one unit, such as a
     * counters array shorter than two, ends the loop for the remaining units.
     */
    public final void reportChanges() {
        AdUnit[] units = AdUnit.listUnits();
        if (units.length == 0) {
            return;
        }
        try {
            for (AdUnit unit : units) {
                String unitId = unit.getUnitId();
                if (!getExcludedUnitId().equals(unitId)) {
                    String sessionId = unit.getSessionId();
                    long[] counters = unit.getCounters();
                    long imps = counters[1];
                    // A unit whose counters[1] is 0 is neither reported nor recorded in
                    // lastValues.
                    if (imps != 0) {
                        long clicks = counters[0];
                        // only report a unit when its first counter changed since the last report
                        if (this.lastValues.containsKey(unitId)) {
                            String prev = this.lastValues.get(unitId);
                            // If the stored value is "5" and counters[0] is still 5, the unit is
                            // skipped; at 6 it is reported and "6" is stored.
                            if (("" + clicks).equals(prev)) {
                                continue;
                            }
                        }
                        // Recorded even when tracker is null, so those values count as already
                        // reported once a tracker is set.
                        this.lastValues.put(unitId, "" + clicks);
                        if (this.tracker != null) {
                            try {
                                CacheEntry n = new CacheEntry(getReportName());
                                // Priority 1 marks the entry to be sent without waiting for a full
                                // batch.
                                n.setPriority(1);
                                JSONObject o = new JSONObject();
                                o.put(getConstantKey(), getConstantValue());
                                o.put(getUnitIdKey(), unitId);
                                o.put(getImpsKey(), imps);
                                o.put(getSessionIdKey(), sessionId);
                                o.put(getClicksKey(), clicks);
                                n.setData(o);
                                this.tracker.track(n);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling init again replaces the tracker and the interval, but start() does not rearm a timer
     * that is already running.
     */
    public final void init(Context context, TrackerConfig config, int intervalMs, JSONObject extra) {
        this.settings = config;
        this.intervalMs = intervalMs;
        AdUnit unit = AdUnit.getOrCreate(getTrackerName(), context, config);
        this.tracker = unit;
        if (unit != null) {
            unit.setExtra(extra);
            this.tracker.startSession();
        }
        start();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, so at most one
     * object is created.
     */
    public static PeriodicReporter getInstance() {
        if (instance == null) {
            synchronized (PeriodicReporter.class) {
                if (instance == null) {
                    instance = new PeriodicReporter();
                }
            }
        }
        return instance;
    }

    public static String getTrackerName() {
        return StringDecryptor.decrypt("2ffd8e9abd09d3c75da2932f82c55fbe", "43cb96aed4de56a8");
    }

    public static String getReportName() {
        return StringDecryptor.decrypt("0aa02f75aaeb1ab5e0494a70b234e457bbbcda5d3a80839cda6613f23fecc58e", "43cb96aed4de56a8");
    }

    public static String getConstantValue() {
        return StringDecryptor.decrypt("9cf6a8798ce80985da9bfbbac353566a", "43cb96aed4de56a8");
    }

    public static String getConstantKey() {
        return StringDecryptor.decrypt("786d51acf88af83ef7217e30a37e9bb1", "43cb96aed4de56a8");
    }

    /**
     * Passes the same arguments as getTrackerName, so the two return equal strings.
     */
    public static String getExcludedUnitId() {
        return StringDecryptor.decrypt("2ffd8e9abd09d3c75da2932f82c55fbe", "43cb96aed4de56a8");
    }

    public static String getClicksKey() {
        return StringDecryptor.decrypt("090139c1b5b489e1d1aa39f4e9524788", "43cb96aed4de56a8");
    }

    public static String getImpsKey() {
        return StringDecryptor.decrypt("0195125c8d7a711be10ec9ffa8174aa0", "43cb96aed4de56a8");
    }

    public static String getUnitIdKey() {
        return StringDecryptor.decrypt("a4aa2df891e5f705b1340f55f8946719", "43cb96aed4de56a8");
    }

    public static String getSessionIdKey() {
        return StringDecryptor.decrypt("efe17e7cd520b6bdfcb198c003260159", "43cb96aed4de56a8");
    }
}
