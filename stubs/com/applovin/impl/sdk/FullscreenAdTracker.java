package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for the AppLovin SDK's record of the full-screen ad on screen. */
public class FullscreenAdTracker {
    private volatile AppLovinAd showing;

    /** The ad was shown. */
    public void a(AppLovinAd ad) { showing = ad; }

    /** The ad was hidden. */
    public void b(AppLovinAd ad) { if (showing == ad) showing = null; }

    /** The ad on screen, or null. */
    public AppLovinAd a() { return showing; }
}
