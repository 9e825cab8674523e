package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

/**
 * Stand-in for the mediation core's adapter load listener.
 */
public interface AdapterAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(int error, String description);

    void onAdOpened();
}
