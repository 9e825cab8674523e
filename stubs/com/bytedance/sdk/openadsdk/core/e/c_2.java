package com.bytedance.sdk.openadsdk.core.e;

/** Stand-in for the SDK core's show counter that the hub bumps after a show event; counts only. */
public class c_2 {

    public static final java.util.concurrent.atomic.AtomicInteger COUNT = new java.util.concurrent.atomic.AtomicInteger();

    public static void b() {
        COUNT.incrementAndGet();
    }
}
