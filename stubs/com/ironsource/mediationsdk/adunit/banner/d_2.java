package com.ironsource.mediationsdk.adunit.banner;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.info.AdUnitConfig;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the mediation core's ad-unit manager base: the unit's config (l), its instances (b)
 * with their configs (c) and states (d), its state (m), placement (i), event handler (p),
 * listener (q_2, b() at first), reload (n_2) and refresh (o) timers and a lock (r). The core's
 * waterfall, auction and reload logic are absent: instances are the ones added to b, and the
 * timers only keep what they are asked.
 */
public abstract class d_2<Smash extends com.ironsource.mediationsdk.adunit.d.a.c_2<?>, Listener>
        implements com.ironsource.mediationsdk.adunit.b.c_2 {

    /** The unit's states: a none, b load failed, c loading, d loaded, e ready, f showing. */
    public enum a {
        a,
        b,
        c,
        d,
        e,
        f
    }

    /** The unit's instances, the current one's id (b) and the ad info of each. */
    public static final class Instances<Smash> {
        public final List<Smash> list = new ArrayList<>();
        public String b;
        private final Map<String, AdInfo> infos = new HashMap<>();

        public List<Smash> a() {
            return list;
        }

        public AdInfo a(String instanceId) {
            return infos.get(instanceId);
        }

        public void a(String instanceId, ImpressionData data) {
            infos.put(instanceId, new AdInfo(data));
        }
    }

    /** A timer that only keeps what it is asked: its config, whether it runs and its last delay. */
    public static final class Timer {
        public final com.ironsource.mediationsdk.adunit.c.c.a a_4;
        public boolean running;
        public long delay;

        Timer(com.ironsource.mediationsdk.adunit.c.c.a config) {
            this.a_4 = config;
        }

        public void a() {
            running = false;
        }

        public void a(long delay) {
            this.delay = delay;
            running = true;
        }
    }

    protected final com.ironsource.mediationsdk.adunit.c.a.a l;
    protected final com.ironsource.mediationsdk.d.c_2 g;
    protected final IronSourceSegment f;
    protected final boolean j_3;
    protected String h_3 = "";
    public final Instances<Smash> b = new Instances<>();
    public final Map<String, AdUnitConfig> c = new HashMap<>();
    public final Map<String, com.ironsource.mediationsdk.h.a> d = new HashMap<>();
    public Placement i;
    public volatile a m = a.a;
    public final Timer n_2;
    public final Timer o;
    public final com.ironsource.mediationsdk.adunit.b.d_2 p = new com.ironsource.mediationsdk.adunit.b.d_2(this);
    public com.ironsource.mediationsdk.adunit.c.d.a q_2;
    protected final Object r = new Object();
    public Smash shown;

    protected d_2(com.ironsource.mediationsdk.adunit.c.a.a config, com.ironsource.mediationsdk.d.c_2 callback,
                  IronSourceSegment segment, boolean requiresNetwork) {
        this.l = config;
        this.g = callback;
        this.f = segment;
        this.j_3 = requiresNetwork;
        this.n_2 = new Timer(config.h());
        this.o = new Timer(config.h());
        this.q_2 = b();
    }

    protected abstract com.ironsource.mediationsdk.adunit.d.a.c_2<?> a(NetworkSettings settings, BaseAdAdapter<?, ?> adapter,
                                                                     int priority, String instanceId);

    protected abstract JSONObject a(NetworkSettings settings);

    protected abstract com.ironsource.mediationsdk.adunit.c.d.a b();

    protected abstract boolean c();

    protected abstract String e();

    protected abstract String f();

    public abstract boolean g();

    public abstract String h();

    protected boolean p() {
        return false;
    }

    /** Whether the unit was set up (has instances). */
    protected final boolean j() {
        return !b.list.isEmpty();
    }

    protected final void a(a state) {
        m = state;
    }

    protected final String a(String message) {
        return e() + " - " + message;
    }

    protected final String n() {
        return i == null ? null : i.getPlacementName();
    }

    protected final void i(Smash smash) {
        shown = smash;
        b.b = smash.q();
    }

    /** Reload (or not) after a show; the core's reload is absent, so only the state is reset. */
    protected final void a(boolean reload, boolean afterFailure) {
        a(a.a);
    }

    protected final Map<String, Object> a(NetworkSettings settings, AdapterBaseInterface adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("provider", settings == null ? null : settings.getProviderInstanceName());
        return params;
    }

    /** Takes the bidding outcome: the tokens by instance, the instances and the token text. */
    final void a(Map<String, String> tokens, List<?> instances, String tokenText) {
        h_3 = tokenText;
    }

    @Override
    public Map<String, Object> a(b_2 eventId) {
        Map<String, Object> params = new HashMap<>();
        params.put("adUnit", l.a());
        return params;
    }
}
