package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's per-ad show (b) and click (c) bookkeeping; keeps nothing. */
public class r {

    public static void b(AdModel ad) {
    }

    public static void c(AdModel ad) {
    }
}
