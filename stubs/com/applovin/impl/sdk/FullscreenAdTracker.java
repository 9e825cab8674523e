package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for the AppLovin SDK's record of the full-screen ad on screen. Nothing here asks which
 * ad is showing, so none is kept.
 */
public class FullscreenAdTracker {

    /** The ad was shown. */
    public void a(AppLovinAd ad) { }

    /** The ad was hidden. */
    public void b(AppLovinAd ad) { }
}
