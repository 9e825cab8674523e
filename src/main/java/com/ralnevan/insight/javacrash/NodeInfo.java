package com.ralnevan.insight.javacrash;

import com.ralnevan.insight.AppHolder;

/** Whether a crash falls in the launch period: the first 10 seconds after the SDK started. */
public class NodeInfo {
    private static final long LAUNCH_PERIOD = 10000L;

    public static boolean isLaunchPeriod(long time) {
        return time - AppHolder.getInitTime() <= LAUNCH_PERIOD;
    }
}
