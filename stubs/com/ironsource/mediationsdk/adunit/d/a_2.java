package com.ironsource.mediationsdk.adunit.d;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;

/**
 * Stand-in for the mediation core's instance session: the ad unit (a), the instance id (b) and
 * the network (c).
 */
public class a_2 {
    public final IronSource.AD_UNIT a;
    public final String b;
    public final NetworkSettings c;

    public a_2(IronSource.AD_UNIT adUnit, String instanceId, NetworkSettings network) {
        this.a = adUnit;
        this.b = instanceId;
        this.c = network;
    }
}
