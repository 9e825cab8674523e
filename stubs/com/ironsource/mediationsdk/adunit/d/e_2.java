package com.ironsource.mediationsdk.adunit.d;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterAdFullScreenInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.c.b.b_2;

/**
 * Stand-in for the mediation core's rewarded-video instance: it loads through a full-screen adapter.
 */
public class e_2 extends com.ironsource.mediationsdk.adunit.d.a.FullScreenInstance<b_2> {

    public e_2(a_2 session, BaseAdAdapter<?, ?> adapter, b_2 listener) {
        super(session, adapter, new com.ironsource.mediationsdk.model.a(session.c,
                session.c == null ? null : session.c.getRewardedVideoSettings(), IronSource.AD_UNIT.REWARDED_VIDEO), listener);
    }

    @Override
    public void a() {
        if (e_3 instanceof AdapterAdFullScreenInterface) {
            a(com.ironsource.mediationsdk.adunit.d.a.c_2.a.b);
            ((AdapterAdFullScreenInterface) e_3).loadAd(i, this);
        }
    }
}
