package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** Stand-in for the SDK core's app-log address lookup; none is configured. */
public class j {

    public static String a(Context context) {
        return null;
    }
}
