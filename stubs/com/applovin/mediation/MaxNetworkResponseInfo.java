package com.applovin.mediation;

/** Stand-in for the AppLovin MAX per-network response of a waterfall. */
public interface MaxNetworkResponseInfo {

    enum AdLoadState { AD_LOAD_NOT_ATTEMPTED, AD_LOADED, FAILED_TO_LOAD }

    AdLoadState getAdLoadState();

    MaxMediatedNetworkInfo getMediatedNetwork();

    MaxError getError();
}
