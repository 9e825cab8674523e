package com.bytedance.sdk.openadsdk.video.info;

import org.json.JSONObject;

/** A video report value that writes its own fields into a JSON object. */
public interface JsonWritable {
    void writeTo(JSONObject writer);
}
