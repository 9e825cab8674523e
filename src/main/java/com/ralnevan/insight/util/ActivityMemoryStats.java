package com.ralnevan.insight.util;

import android.app.ActivityManager;

/** The device figure added to ActivityManager's memory section. */
public class ActivityMemoryStats {
    /** Total device memory in bytes. */
    public static long getCustomMemory(ActivityManager.MemoryInfo memoryInfo) {
        return memoryInfo.totalMem;
    }
}
