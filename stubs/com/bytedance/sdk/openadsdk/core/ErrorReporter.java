package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK core's deep-link result reporter: each code (1 tried, -1 no deep link, -2
 * empty URL, -3 nothing resolves, -4 the start threw) goes to the event hub with the extras.
 */
public class ErrorReporter {

    public static void report(AdModel ad, String tag, int code, JSONObject extras) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("code", code);
            if (extras != null) {
                extra.put("extras", extras);
            }
        } catch (JSONException ignored) {
        }
        AdEventReporter.reportEvent(ad, tag, "deeplink_result", extra);
    }
}
