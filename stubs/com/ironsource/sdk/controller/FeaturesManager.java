package com.ironsource.sdk.controller;

import org.json.JSONObject;

/**
 * Stand-in for the WebView SDK core's feature settings: no debug mode and an empty data-manager
 * configuration, as no server settings are here.
 */
public class FeaturesManager {
    private static final FeaturesManager INSTANCE = new FeaturesManager();

    public static FeaturesManager getInstance() {
        return INSTANCE;
    }

    public int getDebugMode() {
        return 0;
    }

    public JSONObject getDataManagerConfig() {
        return new JSONObject();
    }
}
