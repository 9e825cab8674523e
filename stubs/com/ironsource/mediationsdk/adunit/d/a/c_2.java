package com.ironsource.mediationsdk.adunit.d.a;

import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;
import com.ironsource.mediationsdk.adunit.d.a_2;
import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;
import com.ironsource.mediationsdk.model.Placement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mediation core's instance ("smash") base: the session (c), the unit listener
 * (d), the adapter (e_3), the event handler (f), the state (g), the placement (h), the ad data
 * (i) and a lock (j_3). Loading is the subclass's a(); the adapter's callbacks only move the
 * state, as the core's unit manager that would act on them is absent.
 */
public abstract class c_2<Listener> implements AdapterAdListener, com.ironsource.mediationsdk.adunit.b.c_2, AdInstance<Listener> {
    /** The states: a none, b loading, c loaded, d load failed, e ready to show, f showing, g show failed. */
    public enum a {
        a,
        b,
        c,
        d,
        e,
        f,
        g
    }

    public final a_2 c;
    public final Listener d;
    public final BaseAdAdapter<?, AdapterAdListener> e_3;
    public final d_2 f;
    public volatile a g = a.a;
    public Placement h;
    public final AdData i;
    public final Object j_3 = new Object();
    private String loadError;

    @SuppressWarnings("unchecked")
    public c_2(a_2 session, BaseAdAdapter<?, ?> adapter, com.ironsource.mediationsdk.model.a config, Listener listener) {
        this.c = session;
        this.e_3 = (BaseAdAdapter<?, AdapterAdListener>) adapter;
        this.i = new AdData(config.b);
        this.d = listener;
        this.f = new d_2(this);
    }

    public abstract void a();

    public boolean b_() {
        return g == a.c;
    }

    protected final void a(a state) {
        g = state;
    }

    public final boolean g() {
        return g == a.c || g == a.f;
    }

    public final String o() {
        return c.a + " " + c.b;
    }

    public final String b(String message) {
        return o() + " - " + message;
    }

    public final String w() {
        return o() + " state " + g;
    }

    public final String x() {
        return h == null ? null : h.getPlacementName();
    }

    /** The instance's network name. */
    public final String n() {
        return c.c == null ? null : c.c.getProviderInstanceName();
    }

    /** The instance id. */
    public final String q() {
        return c.b;
    }

    /** The last load failure, or null. */
    public final String j() {
        return loadError;
    }

    public final Integer t() {
        return g.ordinal();
    }

    @Override
    public com.ironsource.mediationsdk.IronSource.AD_UNIT getAdUnit() {
        return c.a;
    }

    @Override
    public String getNetworkName() {
        return n();
    }

    @Override
    public String getInstanceId() {
        return c.b;
    }

    @Override
    public String getInstanceName() {
        return o();
    }

    @Override
    public String getPlacement() {
        return x();
    }

    @Override
    public String getPlacementName() {
        return x();
    }

    @Override
    public boolean isActive() {
        return g == a.f;
    }

    @Override
    public boolean isAvailable() {
        return b_();
    }

    @Override
    public boolean isReady() {
        return g == a.c;
    }

    @Override
    public boolean isDeferred() {
        return false;
    }

    @Override
    public boolean isExhausted() {
        return g == a.d;
    }

    @Override
    public boolean isFallback() {
        return false;
    }

    @Override
    public void release() {
        a(a.a);
    }

    @Override
    public Map<String, Object> a(b_2 eventId) {
        Map<String, Object> params = new HashMap<>();
        params.put("instance", c.b);
        return params;
    }

    @Override
    public void onAdLoadSuccess() {
        a(a.c);
    }

    @Override
    public void onAdLoadFailed(int error, String description) {
        loadError = description;
        a(a.d);
    }

    @Override
    public void onAdOpened() {
        a(a.f);
    }
}
