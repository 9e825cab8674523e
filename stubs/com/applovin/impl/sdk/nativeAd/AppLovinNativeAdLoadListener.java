package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.AppLovinError;

/** Stand-in for the AppLovin SDK's native ad load callback. */
public interface AppLovinNativeAdLoadListener {
    void onNativeAdLoadFailed(AppLovinError error);
}
