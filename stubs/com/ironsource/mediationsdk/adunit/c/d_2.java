package com.ironsource.mediationsdk.adunit.c;

import android.content.Context;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.RefreshListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the mediation core's banner/native ad-unit manager base: the unit's config (l),
 * its instances (b, with the current one in b.c), placement (i), state (m), event handler (p),
 * listener (q_2, b() at first) and a lock (r). The core's waterfall is absent: i() loads the
 * instances added to b in order, and an instance's load success makes it the current one and is
 * handed to a(instance, info); a failed or refused load goes to a(error, isUpdate), by default to
 * the core's publisher callbacks (q). A unit that is a RefreshListener gets a refresh timer
 * (n_2); the adapters' set-up (e_3) is the host's, none at first.
 */
public abstract class d_2 implements com.ironsource.mediationsdk.adunit.b.c_2 {

    /** The unit's states: a none, b idle after a show, c load failed, d unused here, e loading, f shown. */
    public enum a {
        a,
        b,
        c,
        d,
        e,
        f
    }

    /** The unit's instances, the current one (c) and the ad info of each. */
    public static final class Instances {
        public final List<com.ironsource.mediationsdk.adunit.d.a.c_2<?>> list = new ArrayList<>();
        public com.ironsource.mediationsdk.adunit.d.a.c_2<?> c;
        private final Map<String, AdInfo> infos = new HashMap<>();

        public void a(com.ironsource.mediationsdk.adunit.d.a.c_2<?> current) {
            c = current;
        }

        public AdInfo a(String instanceId) {
            AdInfo info = infos.get(instanceId);
            if (info == null) {
                info = new AdInfo(null);
                infos.put(instanceId, info);
            }
            return info;
        }
    }

    /** Sets up a network adapter with its configuration. */
    public interface Setup {
        void a(Context context, com.ironsource.mediationsdk.k adapterConfig, com.ironsource.mediationsdk.d_2 handler);
    }

    protected final com.ironsource.mediationsdk.adunit.c.a.a l;
    protected final com.ironsource.mediationsdk.d.c_2 g;
    protected final IronSourceSegment f;
    protected final boolean capInstances;
    protected String h_3 = "";
    public final Instances b = new Instances();
    public Placement i;
    public volatile a m = a.a;
    public final com.ironsource.mediationsdk.adunit.b.d_2 p = new com.ironsource.mediationsdk.adunit.b.d_2(this);
    public com.ironsource.mediationsdk.adunit.c.d.a q_2;
    protected final Object r = new Object();
    protected long k = System.currentTimeMillis();
    public final RefreshTimer n_2;
    public Setup e_3;

    protected d_2(com.ironsource.mediationsdk.adunit.c.a.a config, com.ironsource.mediationsdk.d.c_2 callback,
                  IronSourceSegment segment, boolean capInstances) {
        this.l = config;
        this.g = callback;
        this.f = segment;
        this.capInstances = capInstances;
        this.q_2 = b();
        this.n_2 = this instanceof RefreshListener ? new RefreshTimer(config.h(), (RefreshListener) this) : null;
    }

    protected abstract com.ironsource.mediationsdk.adunit.d.a.c_2 a(NetworkSettings settings, BaseAdAdapter adapter,
                                                                  int priority, String instanceId);

    protected abstract JSONObject a(NetworkSettings settings);

    protected void a(com.ironsource.mediationsdk.adunit.d.a.c_2 instance, AdInfo adInfo) {
    }

    /** A load failed: the core's publisher callbacks hear it, unless the unit tells its own listener. */
    protected void a(IronSourceError error, boolean isUpdate) {
        com.ironsource.mediationsdk.q.a().a(l.a(), error, isUpdate);
    }

    protected abstract com.ironsource.mediationsdk.adunit.c.d.a b();

    protected abstract boolean c();

    protected abstract String e();

    protected abstract String f();

    protected void k() {
    }

    protected boolean l() {
        return false;
    }

    protected AdData a(NetworkSettings settings, String providerName) {
        return new AdData(a(settings));
    }

    protected void a(Context context, com.ironsource.mediationsdk.k adapterConfig, com.ironsource.mediationsdk.d_2 handler) {
    }

    protected void d(com.ironsource.mediationsdk.adunit.d.a.c_2 instance) {
    }

    protected void e(com.ironsource.mediationsdk.adunit.d.a.c_2 instance) {
    }

    /** An instance is shown: it becomes the current one. */
    protected void f(com.ironsource.mediationsdk.adunit.d.a.c_2<?> instance) {
        b.a(instance);
    }

    /** Moves the state from one to another; false when the unit is not in the first. */
    protected final boolean a(a from, a to) {
        synchronized (r) {
            if (m != from) {
                return false;
            }
            m = to;
            return true;
        }
    }

    protected final String n() {
        return i == null ? null : i.getPlacementName();
    }

    protected final String m() {
        return e() + " state " + m;
    }

    /** Sets the unit's listener. */
    protected final void a(com.ironsource.mediationsdk.adunit.c.d.a listener) {
        q_2 = listener;
    }

    protected final void a(a state) {
        m = state;
    }

    protected final String a(String message) {
        return e() + " - " + message;
    }

    /** Loads the instances in order until one is loaded. */
    protected final void i() {
        a(a.e);
        for (com.ironsource.mediationsdk.adunit.d.a.c_2<?> instance : b.list) {
            instance.a();
            if (instance.isReady()) {
                b.a(instance);
                a(instance, b.a(instance.q()));
                return;
            }
        }
        a(a.c);
        a(new IronSourceError(509, e() + ": no instance loaded"), false);
    }

    /** A load refused or failed: the listener hears the error. */
    protected void a(int errorCode, String message, boolean reportLoadFailed) {
        a(a.c);
        a(new IronSourceError(errorCode, message), false);
    }

    @Override
    public Map<String, Object> a(b_2 eventId) {
        Map<String, Object> params = new HashMap<>();
        params.put("adUnit", l.a());
        return params;
    }
}
