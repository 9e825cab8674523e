package com.bytedance.sdk.openadsdk.stats;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Counts of the SDK's uploads per kind: attempts, successes, failures, last code and total time. */
public class AdStatsReporter {

    public static final Stats splashErrorStats = new Stats();
    public static final Stats interactionErrorStats = new Stats();
    public static final Stats playErrorStats = new Stats();
    public static final Stats playStats = new Stats();

    public static class Stats {
        public final AtomicInteger count = new AtomicInteger();
        public final AtomicInteger success = new AtomicInteger();
        public final AtomicInteger failure = new AtomicInteger();
        public final AtomicLong totalTime = new AtomicLong();
        public volatile int lastCode;
    }

    public static void recordCount(Stats stats) {
        stats.count.incrementAndGet();
    }

    public static void recordResult(Stats stats, boolean success) {
        (success ? stats.success : stats.failure).incrementAndGet();
    }

    public static void recordEvent(Stats stats, boolean success, int code, long time) {
        recordCount(stats);
        recordResult(stats, success);
        stats.lastCode = code;
        stats.totalTime.addAndGet(time);
    }
}
