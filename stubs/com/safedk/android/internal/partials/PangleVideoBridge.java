package com.safedk.android.internal.partials;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SafeDK hook that the Pangle SDK's JSON parsing goes through: it parses the text.
 */
public final class PangleVideoBridge {

    private PangleVideoBridge() {
    }

    public static JSONObject jsonObjectInit(String json) throws JSONException {
        return new JSONObject(json);
    }
}
