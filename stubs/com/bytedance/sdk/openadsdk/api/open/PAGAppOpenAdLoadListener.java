package com.bytedance.sdk.openadsdk.api.open;

/** Stand-in for the SDK's public load callback of PAGAppOpenAd. */
public interface PAGAppOpenAdLoadListener extends com.bytedance.sdk.openadsdk.common.b_2 {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
