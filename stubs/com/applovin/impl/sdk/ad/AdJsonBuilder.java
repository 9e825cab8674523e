package com.applovin.impl.sdk.ad;

import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's ad response normalizer: the response parsed as it is. */
public class AdJsonBuilder {
    private final String json;

    public AdJsonBuilder(String json, o sdk) {
        this.json = json;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }
}
