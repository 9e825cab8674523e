package com.bytedance.sdk.openadsdk.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the SDK core's deep link of an ad: the URL opened first, and the fallback type used when it fails (2: no report). */
public class DeepLinkInfo {

    private final String url;
    private final int fallbackType;

    public DeepLinkInfo(String url, int fallbackType) {
        this.url = url;
        this.fallbackType = fallbackType;
    }

    public String getUrl() {
        return url;
    }

    public int getFallbackType() {
        return fallbackType;
    }

    /** The deep link as the extras of an error report. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("fallbackType", fallbackType);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
