package com.ironsource.sdk.k;

import org.json.JSONObject;

/**
 * An event the native ad sends to the controller, as JSON (a()).
 */
public final class e_2 {
    private final JSONObject data;

    public e_2(JSONObject data) {
        this.data = data;
    }

    public final JSONObject a() {
        return data;
    }
}
