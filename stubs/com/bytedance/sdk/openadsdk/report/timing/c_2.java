package com.bytedance.sdk.openadsdk.report.timing;

import org.json.JSONObject;

/** Stand-in for the SDK core's per-event sender hook (timing log); sends nothing. */
public class c_2 {

    public void a(JSONObject payload, long timestamp) {
    }
}
