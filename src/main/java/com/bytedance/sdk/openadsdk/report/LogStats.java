package com.bytedance.sdk.openadsdk.report;

import org.json.JSONObject;

/** A log-stats record, written out as the JSON the log-upload component sends. */
public interface LogStats {
    JSONObject toJson();
}
