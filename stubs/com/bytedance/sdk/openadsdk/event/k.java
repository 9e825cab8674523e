package com.bytedance.sdk.openadsdk.event;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's after-show hook the event hub calls; does nothing. */
public class k {

    public static void a(AdModel ad, String tag) {
    }
}
