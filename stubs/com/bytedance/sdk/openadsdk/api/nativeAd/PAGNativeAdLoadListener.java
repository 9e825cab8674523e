package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.common.b_2;

/** Stand-in for the SDK's public load callback of PAGNativeAd. */
public interface PAGNativeAdLoadListener extends b_2 {
    void onAdLoaded(PAGNativeAd ad);
}
