package com.applovin.mediation;

/** Stand-in for the AppLovin MAX public ad interface. */
public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();
}
