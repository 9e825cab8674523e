package com.applovin.impl.mediation;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Stand-in for the AppLovin SDK's wrapper around one loaded mediation adapter: its name, the ad
 * view or native ad it produced, and whether it is ready.
 */
public class g {
    private final String name;
    private View adView;
    private MaxNativeAd nativeAd;
    private MaxNativeAdView nativeAdView;
    private boolean ready;

    public g(String name) {
        this.name = name;
    }

    public View a() { return adView; }

    public MaxNativeAd b() { return nativeAd; }

    public MaxNativeAdView c() { return nativeAdView; }

    public void a(MaxNativeAdView view) { nativeAdView = view; }

    /** Whether the adapter finished loading. */
    public boolean f() { return ready; }

    /** Whether the loaded ad is still usable. */
    public boolean g() { return ready; }

    /** The adapter's class name. */
    public String h() { return name; }

    /** The adapter's name. */
    public String i() { return name; }
}
