package com.applovin.mediation.nativeAds;

/** Stand-in for the AppLovin MAX native ad assets. */
public class MaxNativeAd {
    private boolean expired;

    public void setExpired() { expired = true; }

    public boolean isExpired() { return expired; }
}
