package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's public entry: only its ad-unit kinds are used here.
 */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER,
        NATIVE_AD
    }
}
