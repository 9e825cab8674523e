package com.ironsource.mediationsdk.adunit.banner;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.utils.j;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Bidding result callback. Success and failure both end in the manager's a(map, list, text) with the same map, list and
 * log text.
 */
final class d_2_4 implements com.ironsource.mediationsdk.bidding.d_2.a {

    private d_2 d;
    private Map a;
    private StringBuilder b;
    private List c;

    d_2_4(d_2 manager, Map instanceMap, StringBuilder builder, List instances) {
        this.d = manager;
        this.a = instanceMap;
        this.b = builder;
        this.c = instances;
    }

    public static String sᵎˑᵎⁱʿـi() {
        return StringDecryptor.decrypt("e3a82873898985460d788c3c471e020b", "475c70cc3ec079b6");
    }

    @Override
    public final void a(String reason) {
        // After recording the reason, loading continues with whatever the map and builder already
        // hold, which may be nothing.
        d.p.d.a(reason);
        d.a(a, c, b.toString());
    }

    @Override
    public final void a(List<j> bidTokens, long duration, List<String> skippedInstances) {
        d.p.d.a(duration);
        for (j data : bidTokens) {
            NetworkSettings settings = d.l.a(data.b());
            AdapterBaseInterface adapter = com.ironsource.mediationsdk.c_2.a().a(settings, d.l.a());
            Map params = d.a(settings, adapter);
            // Only tokens with a non-null c() go into the map and the log. The rest are reported
            // with e() instead.
            if (data.c() != null) {
                a.put(data.b(), data.c());
                b
                        .append(data.a())
                        .append(data.b())
                        .append(sᵎˑᵎⁱʿـi());
                d.p.d.a(params, data.d());
            } else {
                d.p.d.a(params, data.d(), data.e());
            }
        }
        // report the remaining instances
        for (String instance : skippedInstances) {
            NetworkSettings settings = d.l.a(instance);
            AdapterBaseInterface adapter = com.ironsource.mediationsdk.c_2.a().a(settings, d.l.a());
            Map params = d.a(settings, adapter);
            d.p.d.b(params, duration);
        }
        d.a(a, c, b.toString());
    }
}
