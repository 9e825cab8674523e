package com.bytedance.sdk.openadsdk.utils;

/** Time helpers for the stats reports. */
public class TimeUtils {

    public static long now() {
        return System.currentTimeMillis();
    }
}
