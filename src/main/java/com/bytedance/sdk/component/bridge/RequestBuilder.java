package com.bytedance.sdk.component.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON text of a reply to JS, one field at a time.
 */
class RequestBuilder {

    private final JSONObject json = new JSONObject();

    static RequestBuilder create() {
        return new RequestBuilder();
    }

    RequestBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    String build() {
        return json.toString();
    }
}
