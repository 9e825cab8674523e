package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for the SDK's public PAGRewardedAd ad object, handed to the load listener. */
public class PAGRewardedAd {
}
