package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the SDK's public load callback of PAGInterstitialAd. */
public interface PAGInterstitialAdLoadListener extends com.bytedance.sdk.openadsdk.common.b_2 {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
