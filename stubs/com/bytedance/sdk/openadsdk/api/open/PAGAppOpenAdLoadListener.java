package com.bytedance.sdk.openadsdk.api.open;

/** Stand-in for the SDK's public load callback of PAGAppOpenAd. */
public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
