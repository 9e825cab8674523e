package com.bytedance.sdk.openadsdk.utils;

/** A timer: a is its start time in ms; c() is the time elapsed since. */
public class aa {

    public long a = System.currentTimeMillis();

    public long c() {
        return System.currentTimeMillis() - a;
    }
}
