package com.ironsource.sdk.k;

import org.json.JSONObject;

/**
 * An event the native ad sends to the controller, as JSON (a()).
 */
public final class NativeAdEvent {
    private final JSONObject data;

    public NativeAdEvent(JSONObject data) {
        this.data = data;
    }

    public final JSONObject a() {
        return data;
    }
}
