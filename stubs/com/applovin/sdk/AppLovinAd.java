package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's public ad interface. */
public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdType getType();
}
