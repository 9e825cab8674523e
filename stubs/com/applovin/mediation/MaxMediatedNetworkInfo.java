package com.applovin.mediation;

/** Stand-in for the AppLovin MAX mediated network description. */
public interface MaxMediatedNetworkInfo {
    String getName();
}
