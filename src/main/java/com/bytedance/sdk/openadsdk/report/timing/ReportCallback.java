package com.bytedance.sdk.openadsdk.report.timing;

import org.json.JSONException;
import org.json.JSONObject;

/** A payload filler that may throw while putting values; a failed fill leaves what was put so far. */
public interface ReportCallback extends PayloadListener {

    void fill(JSONObject extra) throws JSONException;

    @Override
    default void onPayloadFilled(JSONObject payload) {
        try {
            fill(payload);
        } catch (JSONException ignored) {
        }
    }
}
