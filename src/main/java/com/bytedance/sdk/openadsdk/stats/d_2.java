package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.event.AdEventData;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

/** The event queue: built events wait here, numbered in order, until the uploader takes them. */
public class d_2 {

    public static final AtomicLong a_4 = new AtomicLong();

    public static final Queue<AdEventData> QUEUE = new ConcurrentLinkedQueue<>();

    public static void a(AdEventData data) {
        if (data != null) {
            QUEUE.offer(data);
        }
    }
}
