package com.bytedance.sdk.openadsdk.utils;

/** A timer: startTime is its start time in ms; elapsed() is the time elapsed since. */
public class ElapsedTimer {

    public long startTime = System.currentTimeMillis();

    public long elapsed() {
        return System.currentTimeMillis() - startTime;
    }
}
