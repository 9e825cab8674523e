package com.ironsource.mediationsdk.adunit.adapter.internal;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

/**
 * Stand-in for the mediation core's full-screen adapter API: load, show and availability.
 */
public interface AdapterAdFullScreenInterface {
    void loadAd(AdData adData, com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener listener);

    void showAd(AdData adData, AdapterAdInteractionListener listener);

    boolean isAdAvailable(AdData adData);
}
