package com.applovin.impl.sdk.task;

import android.os.SystemClock;

/** Wall-clock and uptime readings stamped on ad responses. */
class Clock {
    static long now() {
        return System.currentTimeMillis();
    }

    static long uptime() {
        return SystemClock.elapsedRealtime();
    }
}
