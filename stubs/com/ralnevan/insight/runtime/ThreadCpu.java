package com.ralnevan.insight.runtime;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Stand-in for the SDK's per-thread CPU clock (a native call in the SDK): reads user and system
 * time of the thread from /proc/self/task/<tid>/stat, in clock ticks of 10 ms.
 */
public final class ThreadCpu {
    private ThreadCpu() {
    }

    public static long getCpuTime(int tid) throws java.io.IOException {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/task/" + tid + "/stat"))) {
            String line = reader.readLine();
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return (Long.parseLong(fields[11]) + Long.parseLong(fields[12])) * 10L;
        }
    }
}
