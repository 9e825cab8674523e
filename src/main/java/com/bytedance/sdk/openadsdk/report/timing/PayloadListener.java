package com.bytedance.sdk.openadsdk.report.timing;

import org.json.JSONObject;

/** Called with an event's payload when it is filled, before it is sent. */
public interface PayloadListener {

    void onPayloadFilled(JSONObject payload);
}
