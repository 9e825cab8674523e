package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mediation core's publisher callback dispatcher: the core's publisher listeners
 * are absent, so the load failures it is given are kept in failures.
 */
public final class q {
    private static final q INSTANCE = new q();
    public final List<IronSourceError> failures = new ArrayList<>();

    public static q a() {
        return INSTANCE;
    }

    public void a(IronSource.AD_UNIT adUnit, IronSourceError error, boolean isRefresh) {
        failures.add(error);
    }
}
