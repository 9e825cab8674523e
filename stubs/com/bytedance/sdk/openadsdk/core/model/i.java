package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONObject;

/** Stand-in for the SDK core's click/interaction info; a() is its JSON details. */
public class i {

    public final JSONObject details = new JSONObject();

    public JSONObject a() {
        return details;
    }
}
