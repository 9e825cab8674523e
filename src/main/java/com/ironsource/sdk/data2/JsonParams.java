package com.ironsource.sdk.data2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Named parameters handed to the WebView controller, written out as JSON text.
 */
public final class JsonParams {
    private final JSONObject values = new JSONObject();

    public void put(String key, String value) {
        try {
            values.put(key, value);
        } catch (JSONException ignored) {
            // a null key is left out
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
