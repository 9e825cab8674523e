/*
 * Collects one round of bidding results and hands them back to the manager `d_2`. On failure it
 * records the reason through `manager.p.d`. On success it first records the duration. It then
 * walks each returned token: tokens with a value go into the shared instance map and the log
 * builder, and tokens without one are reported separately. Finally it reports every skipped
 * instance with the same duration.
 */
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
final class BiddingResultListener implements com.ironsource.mediationsdk.bidding.d_2.a {

    /**
     * Manager whose `p.d` reporter, `l` config and `a(...)` continuation are used by both
     * callbacks.
     */
    private d_2 manager;
    /**
     * Shared with the manager: filled here with token values keyed by `data.b()` before being
     * passed back.
     */
    private Map instanceMap;
    private StringBuilder builder;
    private List instances;

    BiddingResultListener(d_2 manager, Map instanceMap, StringBuilder builder, List instances) {
        this.manager = manager;
        this.instanceMap = instanceMap;
        this.builder = builder;
        this.instances = instances;
    }

    public static String sᵎˑᵎⁱʿـi() {
        return StringDecryptor.decrypt("e3a82873898985460d788c3c471e020b", "470f52fc2f6606b5");
    }

    @Override
    public final void a(String reason) {
        manager.p.d.a(reason);
        manager.a(instanceMap, instances, builder.toString());
    }

    @Override
    public final void a(List<j> bidTokens, long duration, List<String> skippedInstances) {
        // The duration is recorded once for the whole round, before any per-token reporting.
        manager.p.d.a(duration);
        for (j data : bidTokens) {
            NetworkSettings settings = manager.l.a(data.b());
            AdapterBaseInterface adapter = com.ironsource.mediationsdk.c_2.a().a(settings, manager.l.a());
            Map params = manager.a(settings, adapter);
            // Only a non-null `data.c()` counts as a usable result, so only those entries reach
            // the instance map and the log text; others are reported with the extra `data.e()`
            // value.
            if (data.c() != null) {
                instanceMap.put(data.b(), data.c());
                builder
                        .append(data.a())
                        .append(data.b())
                        .append(sᵎˑᵎⁱʿـi());
                manager.p.d.a(params, data.d());
            } else {
                manager.p.d.a(params, data.d(), data.e());
            }
        }
        // report the remaining instances
        for (String instance : skippedInstances) {
            NetworkSettings settings = manager.l.a(instance);
            AdapterBaseInterface adapter = com.ironsource.mediationsdk.c_2.a().a(settings, manager.l.a());
            Map params = manager.a(settings, adapter);
            // Skipped instances had no result, so each is reported with the round's duration
            // alone.
            manager.p.d.b(params, duration);
        }
        manager.a(instanceMap, instances, builder.toString());
    }
}
