package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

/**
 * Stand-in for the mediation core's adapter show listener.
 */
public interface AdapterAdInteractionListener extends AdapterAdListener {
    void onAdShowSuccess();

    void onAdShowFailed(int error, String description);

    void onAdStarted();

    void onAdVisible();

    void onAdEnded();

    void onAdClosed();
}
