package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.o;

/** Runs a task on the SDK's task queue after a delay. */
public class f_2 {
    public static void a(long delayMillis, o sdk, Runnable task) {
        sdk.G().a(task, com.applovin.impl.sdk.e.r.b_2.a, delayMillis);
    }
}
