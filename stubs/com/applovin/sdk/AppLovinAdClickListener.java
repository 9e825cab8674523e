package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad click callback. */
public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
