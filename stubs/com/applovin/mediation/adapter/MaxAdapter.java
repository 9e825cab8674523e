package com.applovin.mediation.adapter;

/** Stand-in for the AppLovin MAX adapter interface. */
public interface MaxAdapter {
    String getSdkVersion();

    String getAdapterVersion();
}
