package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the SDK's public load callback of PAGBannerAd. */
public interface PAGBannerAdLoadListener extends com.bytedance.sdk.openadsdk.common.b_2 {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
