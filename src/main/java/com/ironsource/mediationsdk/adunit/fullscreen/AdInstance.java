package com.ironsource.mediationsdk.adunit.fullscreen;

import com.ironsource.mediationsdk.IronSource;

/**
 * One network instance ("smash") of an ad unit, as instance selection and the cache see it.
 */
public interface AdInstance<T> {
    IronSource.AD_UNIT getAdUnit();

    String getNetworkName();

    String getInstanceId();

    String getInstanceName();

    String getPlacement();

    String getPlacementName();

    boolean isActive();

    boolean isAvailable();

    boolean isReady();

    boolean isDeferred();

    boolean isExhausted();

    boolean isFallback();

    void release();
}
