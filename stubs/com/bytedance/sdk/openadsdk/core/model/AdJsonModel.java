package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONObject;

/** Stand-in for the SDK core's ad material in its JSON form (the form passed between processes). */
public class AdJsonModel {

    private final JSONObject json;

    public AdJsonModel(JSONObject json) {
        this.json = json;
    }

    public static AdJsonModel fromJson(JSONObject json) {
        return json == null ? null : new AdJsonModel(json);
    }

    public JSONObject toJson() {
        return json;
    }
}
