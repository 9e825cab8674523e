package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the SDK's public PAGBannerAd ad object, handed to the load listener. */
public class PAGBannerAd {
}
