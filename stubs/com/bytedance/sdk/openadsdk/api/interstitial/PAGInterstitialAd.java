package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the SDK's public PAGInterstitialAd ad object, handed to the load listener. */
public class PAGInterstitialAd {
}
