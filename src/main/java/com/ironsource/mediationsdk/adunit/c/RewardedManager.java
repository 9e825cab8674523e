/*
 * Runs the rewarded video ad unit on top of base manager e_2. The constructor packs the markup,
 * networks, the q value and the encrypt flag into a RewardedConfig. The overrides supply the
 * rewarded-video settings block, e_2 instance creation, two fixed strings for e() and f(), and a
 * check in p() against a constant.
 */
package com.ironsource.mediationsdk.adunit.c;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.q;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class RewardedManager extends e_2 {

    public RewardedManager(final List<NetworkSettings> adNetworkSettings,
             final q value,
             final String adMarkup,
             boolean encrypt,
             final com.ironsource.mediationsdk.d.c_2 adUnitCallback,
             final IronSourceSegment segment,
             final boolean capInstances) {
        // The encrypt flag goes only to RewardedConfig; this class does not read it anywhere else.
        super(new com.ironsource.mediationsdk.adunit.c.a.RewardedConfig(adMarkup, adNetworkSettings, value, encrypt), adUnitCallback, segment, capInstances);
    }

    public static String getRewardedLogTag() {
        // Both getters pass fixed hex arguments to StringDecryptor.decrypt with a shared second
        // argument, and e() and f() return their results.
        return StringDecryptor.decrypt("dfc521dfbbb6e93b10e3a9db8d581bfa", "f68fe7d33249d3ee");
    }

    public static String getRewardedConfigKey() {
        return StringDecryptor.decrypt("de4c3d01acf25f6cf41be6d45dea7f1f", "f68fe7d33249d3ee");
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.d.a.c_2 a(final NetworkSettings adNetworkSettings,
                                                                  final BaseAdAdapter adapter,
                                                                  int priority, String instanceId) {
        // Unlike NativeManager, the session's last argument is l.e(), and the instance gets only
        // the session, the adapter and this manager, with no placement.
        final com.ironsource.mediationsdk.adunit.d.a_2 session = new com.ironsource.mediationsdk.adunit.d.a_2(IronSource.AD_UNIT.REWARDED_VIDEO,
                l.b(), priority, h_3, instanceId, f, g, adNetworkSettings, l.e());
        return new com.ironsource.mediationsdk.adunit.d.e_2(session, adapter, this);
    }

    @Override
    protected final JSONObject a(NetworkSettings settings) {
        return settings.getRewardedVideoSettings();
    }

    @Override
    protected final com.ironsource.mediationsdk.adunit.c.d.a b() {
        return new com.ironsource.mediationsdk.adunit.c.d.f_2();
    }

    @Override
    protected final String e() {
        return getRewardedLogTag();
    }

    @Override
    protected final String f() {
        return getRewardedConfigKey();
    }

    @Override
    protected final boolean p() {
        // True only when l.h().a_4 is the very constant a of c.c.a.a_2, because == compares
        // references.
        return l.h().a_4 == com.ironsource.mediationsdk.adunit.c.c.a.a_2.a;
    }
}
