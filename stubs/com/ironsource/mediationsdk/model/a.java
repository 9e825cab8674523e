package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.IronSource;

import org.json.JSONObject;

/**
 * Stand-in for the mediation core's instance configuration: the network, its settings for the ad
 * unit and the ad unit.
 */
public class a {
    public final NetworkSettings a;
    public final JSONObject b;
    public final IronSource.AD_UNIT c;

    public a(NetworkSettings network, JSONObject settings, IronSource.AD_UNIT adUnit) {
        this.a = network;
        this.b = settings;
        this.c = adUnit;
    }
}
