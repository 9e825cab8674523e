/*
 * Interstitial version of `FullScreenManager`. The constructor wraps the user id, network settings
 * and load config in an `InterstitialConfig`. `a(settings, adapter, ...)` builds one instance per
 * network: an `a_2` data object tagged `INTERSTITIAL`, filled with the caller's parallel-load
 * count and load id plus the manager's fields, and given to a `c_2` together with the adapter and
 * this manager. The remaining overrides supply the network's interstitial JSON settings, a new
 * `d_2` for `b()`, and fixed strings for `e()` and `f()`.
 */
package com.ironsource.mediationsdk.adunit.banner;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.d.a_2;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class InterstitialManager extends FullScreenManager {

    public InterstitialManager(List<NetworkSettings> networkSettings,
               com.ironsource.mediationsdk.model.h loadConfig,
               String userId,
               com.ironsource.mediationsdk.d.c_2 availableInstances,
               IronSourceSegment segment,
               boolean requiresNetwork) {
        super(new com.ironsource.mediationsdk.adunit.c.a.InterstitialConfig(userId, networkSettings, loadConfig), availableInstances, segment, requiresNetwork);
    }

    public static String Uᵔﹳˋʼיˈh() {
        return StringDecryptor.decrypt("11a5291ca90c24f0be7cf2071eb227f6", "5acb477758f52eb0");
    }

    public static String vˎˑﾞיʼʻb() {
        return StringDecryptor.decrypt("a861fe8f184f9209be1ab6cb1af68ed5", "5acb477758f52eb0");
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.d.a.c_2 a(NetworkSettings settings,
                                                               BaseAdAdapter adapter,
                                                               int numOfParallelLoads,
                                                               String loadId) {
        // build data object from required entities
        a_2 data = new a_2(IronSource.AD_UNIT.INTERSTITIAL,
                l.b(),
                numOfParallelLoads,
                h_3,
                loadId,
                f,
                g,
                settings,
                l.e());
        // This manager is passed as the third argument, next to the data object and the adapter.
        return new com.ironsource.mediationsdk.adunit.d.c_2(data, adapter, this);
    }

    @Override
    protected final JSONObject a(NetworkSettings settings) {
        // Each network's interstitial section of its settings is used, not the settings of any
        // other ad unit.
        return settings.getInterstitialSettings();
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.c.d.a b() {
        return new com.ironsource.mediationsdk.adunit.c.d.d_2();
    }

    @Override
    protected final String e() {
        return Uᵔﹳˋʼיˈh();
    }

    @Override
    protected final String f() {
        return vˎˑﾞיʼʻb();
    }
}
