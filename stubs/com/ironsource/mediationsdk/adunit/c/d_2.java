package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.IronSourceSegment;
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
 * handed to a(instance, info).
 */
public abstract class d_2 implements com.ironsource.mediationsdk.adunit.b.c_2 {

    /** The unit's states: a none, b loading, c load failed, d loaded, e showing, f reloading. */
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

    protected d_2(com.ironsource.mediationsdk.adunit.c.a.a config, com.ironsource.mediationsdk.d.c_2 callback,
                  IronSourceSegment segment, boolean capInstances) {
        this.l = config;
        this.g = callback;
        this.f = segment;
        this.capInstances = capInstances;
        this.q_2 = b();
    }

    protected abstract com.ironsource.mediationsdk.adunit.d.a.c_2 a(NetworkSettings settings, BaseAdAdapter adapter,
                                                                  int priority, String instanceId);

    protected abstract JSONObject a(NetworkSettings settings);

    protected abstract void a(com.ironsource.mediationsdk.adunit.d.a.c_2 instance, AdInfo adInfo);

    protected abstract void a(IronSourceError error, boolean isUpdate);

    protected abstract com.ironsource.mediationsdk.adunit.c.d.a b();

    protected abstract boolean c();

    protected abstract String e();

    protected abstract String f();

    protected abstract void k();

    protected abstract boolean l();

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
        a(a.b);
        for (com.ironsource.mediationsdk.adunit.d.a.c_2<?> instance : b.list) {
            instance.a();
            if (instance.isReady()) {
                b.a(instance);
                a(a.d);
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
