package com.ironsource.mediationsdk.model;

import org.json.JSONObject;

/**
 * Stand-in for the mediation core's network (provider) settings: the instance name they are
 * looked up by and its settings per ad unit.
 */
public class NetworkSettings {
    private final String providerInstanceName;
    private final JSONObject settings = new JSONObject();

    public NetworkSettings(String providerInstanceName) {
        this.providerInstanceName = providerInstanceName;
    }

    public String getProviderInstanceName() {
        return providerInstanceName;
    }

    public JSONObject getBannerSettings() {
        return settings;
    }

    public JSONObject getInterstitialSettings() {
        return settings;
    }

    public JSONObject getRewardedVideoSettings() {
        return settings;
    }

    public JSONObject getNativeAdSettings() {
        return settings;
    }
}
