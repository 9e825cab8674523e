package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

/** A video report record that puts its own fields into a JSON object. */
public interface JsonRecord {
    void fillJson(JSONObject json);
}
