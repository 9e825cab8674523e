package com.ironsource.mediationsdk.adunit.d;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBannerInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterBannerListener;
import com.ironsource.mediationsdk.model.Placement;

/**
 * Stand-in for the mediation core's banner instance: it loads through a banner adapter into the
 * unit's layout and destroys the banner there; it hands the loaded view, and the banner's clicks,
 * leaving the app and screens, to the unit.
 */
public class b_2 extends com.ironsource.mediationsdk.adunit.d.a.c_2<com.ironsource.mediationsdk.adunit.c.b.a>
        implements AdapterBannerListener {
    private final IronSourceBannerLayout layout;

    public b_2(a_2 session, BaseAdAdapter<?, ?> adapter, IronSourceBannerLayout layout, Placement placement,
               boolean isReload, com.ironsource.mediationsdk.adunit.c.b.a listener) {
        super(session, adapter, new com.ironsource.mediationsdk.model.a(session.c,
                session.c == null ? null : session.c.getBannerSettings(), IronSource.AD_UNIT.BANNER), listener);
        this.layout = layout;
        this.h = placement;
    }

    @Override
    public void a() {
        if (e_3 instanceof AdapterBannerInterface) {
            a(com.ironsource.mediationsdk.adunit.d.a.c_2.a.b);
            ((AdapterBannerInterface) e_3).loadAd(i, layout, this);
        }
    }

    @Override
    public void onAdLoadSuccess(View adView, FrameLayout.LayoutParams layoutParams) {
        onAdLoadSuccess();
        d.a(this, adView, layoutParams);
    }

    @Override
    public void onAdClicked() {
        d.a(this);
    }

    @Override
    public void onAdLeftApplication() {
        d.b(this);
    }

    @Override
    public void onAdScreenPresented() {
        d.c(this);
    }

    /** Destroys the banner at its adapter. */
    public void c() {
        a(com.ironsource.mediationsdk.adunit.d.a.c_2.a.a);
        if (e_3 instanceof AdapterBannerInterface) {
            ((AdapterBannerInterface) e_3).destroyAd(i);
        }
    }
}
