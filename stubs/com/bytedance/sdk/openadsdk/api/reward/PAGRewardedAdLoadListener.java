package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the SDK's public load callback of PAGRewardedAd. */
public interface PAGRewardedAdLoadListener extends com.bytedance.sdk.openadsdk.common.b_2 {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
