package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the SDK's public load callback of PAGBannerAd. */
public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
