package com.ralnevan.insight.javacrash;

import com.ralnevan.insight.AppHolder;

/** Whether a crash falls in the launch period: the first 10 seconds after the process started. */
public class LaunchPeriod {
    private static final long LAUNCH_PERIOD = 10000L;

    public static boolean isLaunchPeriod(long time) {
        return time - AppHolder.getStartTime() <= LAUNCH_PERIOD;
    }
}
