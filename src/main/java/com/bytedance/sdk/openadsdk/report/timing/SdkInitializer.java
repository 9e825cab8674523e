package com.bytedance.sdk.openadsdk.report.timing;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a timestamp field into a report; recorders chain through a delegate. */
public interface SdkInitializer {
    void writeTimestamp(JSONObject json, long timestamp) throws JSONException;
}
