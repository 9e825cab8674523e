package com.ironsource.mediationsdk.adunit.adapter.utility;

import org.json.JSONObject;

/**
 * Stand-in for the mediation core's ad data handed to adapters: the network's settings.
 */
public class AdData {
    public final JSONObject settings;

    public AdData(JSONObject settings) {
        this.settings = settings;
    }
}
