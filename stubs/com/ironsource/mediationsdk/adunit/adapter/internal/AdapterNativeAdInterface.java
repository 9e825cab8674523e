package com.ironsource.mediationsdk.adunit.adapter.internal;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.listener.NativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

/**
 * Stand-in for the mediation core's native-ad adapter API: load and destroy.
 */
public interface AdapterNativeAdInterface {
    void loadAd(AdData adData, Activity activity, NativeAdListener listener);

    void destroyAd(AdData adData);
}
