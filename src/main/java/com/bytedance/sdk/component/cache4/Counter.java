package com.bytedance.sdk.component.cache4;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Adds to a stats counter.
 */
public class Counter {

    public static void add(AtomicLong counter, long delta) {
        if (counter != null) {
            counter.addAndGet(delta);
        }
    }
}
