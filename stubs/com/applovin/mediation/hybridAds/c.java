package com.applovin.mediation.hybridAds;

import org.json.JSONObject;

/** Stand-in for the AppLovin MAX hybrid ad configuration, read from the ad's JSON. */
public class c {
    private final JSONObject config;

    public c(JSONObject config) {
        this.config = config != null ? config : new JSONObject();
    }
}
