package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.model.NetworkSettings;

/**
 * Stand-in for the mediation core's adapter repository: no network adapters are here, so none is
 * found.
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public AdapterBaseInterface a(NetworkSettings settings, IronSource.AD_UNIT adUnit) {
        return null;
    }
}
