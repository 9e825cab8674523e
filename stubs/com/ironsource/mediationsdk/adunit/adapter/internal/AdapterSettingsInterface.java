package com.ironsource.mediationsdk.adunit.adapter.internal;

import com.ironsource.mediationsdk.IronSource;

/**
 * Stand-in for the mediation core's adapter settings: whether a network needs an activity before
 * the impression.
 */
public interface AdapterSettingsInterface {
    boolean isUsingActivityBeforeImpression(IronSource.AD_UNIT adUnit);
}
