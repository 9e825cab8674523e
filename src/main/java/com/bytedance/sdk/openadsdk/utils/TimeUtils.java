package com.bytedance.sdk.openadsdk.utils;

/** Time helpers for the stats reports. */
public class TimeUtils {

    public static long now() {
        return System.currentTimeMillis();
    }

    private final long startTime;

    private TimeUtils(long startTime) {
        this.startTime = startTime;
    }

    /** A timer started now. */
    public static TimeUtils start() {
        return new TimeUtils(android.os.SystemClock.elapsedRealtime());
    }

    /** Milliseconds since the timer started. */
    public long getElapsedTime() {
        return android.os.SystemClock.elapsedRealtime() - startTime;
    }
}
