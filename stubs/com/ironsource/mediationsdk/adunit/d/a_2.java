package com.ironsource.mediationsdk.adunit.d;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.model.NetworkSettings;

/**
 * Stand-in for the mediation core's instance session: the ad unit (a), the instance id (b) and
 * the network (c); the unit's name, priority, session id, segment, callback and timeout as the
 * managers hand them.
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

    public a_2(IronSource.AD_UNIT adUnit, String unitName, int priority, String sessionId, String instanceId,
               IronSourceSegment segment, com.ironsource.mediationsdk.d.c_2 callback, NetworkSettings network, int timeout) {
        this(adUnit, instanceId, network);
    }
}
