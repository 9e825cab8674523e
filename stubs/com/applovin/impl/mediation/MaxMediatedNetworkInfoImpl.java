package com.applovin.impl.mediation;

import com.applovin.mediation.MaxMediatedNetworkInfo;

import org.json.JSONObject;

/** Stand-in for the AppLovin SDK's mediated network description, read from the adapter info. */
public class MaxMediatedNetworkInfoImpl implements MaxMediatedNetworkInfo {
    private final JSONObject adapterInfo;

    public MaxMediatedNetworkInfoImpl(JSONObject adapterInfo) {
        this.adapterInfo = adapterInfo != null ? adapterInfo : new JSONObject();
    }

    public String getName() { return adapterInfo.optString("name", ""); }
}
