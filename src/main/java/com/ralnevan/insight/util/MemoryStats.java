package com.ralnevan.insight.util;

import android.os.Debug;

/** Figures of Debug.MemoryInfo for the Dalvik section of a report. */
public class MemoryStats {
    /** The Java heap in KB as the runtime reports it, or -1. */
    public static int getDalvikStat(Debug.MemoryInfo memInfo) {
        return parse(memInfo.getMemoryStat("summary.java-heap"));
    }

    /** The private memory outside the Java heap in KB, or -1. */
    public static int getJavaRss(Debug.MemoryInfo memInfo) {
        return parse(memInfo.getMemoryStat("summary.private-other"));
    }

    public static int getSwapPss(Debug.MemoryInfo memInfo) {
        return memInfo.getTotalSwappablePss();
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Throwable e) {
            return -1;
        }
    }
}
