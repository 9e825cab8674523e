package com.ironsource.mediationsdk.adunit.pool;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.fullscreen.AdInstance;

/** An instance with fixed state for the selection and cache tests. */
final class TestSmash implements AdInstance<Object> {
    final String network;
    final String id;
    boolean ready;
    boolean exhausted;
    boolean deferred;
    boolean fallback;
    boolean released;

    TestSmash(String network, String id) {
        this.network = network;
        this.id = id;
    }

    @Override public IronSource.AD_UNIT getAdUnit() { return IronSource.AD_UNIT.INTERSTITIAL; }
    @Override public String getNetworkName() { return network; }
    @Override public String getInstanceId() { return id; }
    @Override public String getInstanceName() { return network + "-" + id; }
    @Override public String getPlacement() { return "p"; }
    @Override public String getPlacementName() { return "p"; }
    @Override public boolean isActive() { return false; }
    @Override public boolean isAvailable() { return ready; }
    @Override public boolean isReady() { return ready; }
    @Override public boolean isDeferred() { return deferred; }
    @Override public boolean isExhausted() { return exhausted; }
    @Override public boolean isFallback() { return fallback; }
    @Override public void release() { released = true; }
}
