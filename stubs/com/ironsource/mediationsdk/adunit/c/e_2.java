package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;

/**
 * Stand-in for the mediation core's rewarded-video manager base: the full-screen manager
 * (banner.FullScreenManager) for rewarded-video instances.
 */
public abstract class e_2 extends com.ironsource.mediationsdk.adunit.banner.FullScreenManager<com.ironsource.mediationsdk.adunit.d.e_2, AdapterAdInteractionListener> {

    protected e_2(com.ironsource.mediationsdk.adunit.c.a.RewardedConfig config, com.ironsource.mediationsdk.d.c_2 callback,
                  IronSourceSegment segment, boolean capInstances) {
        super(config, callback, segment, capInstances);
    }
}
