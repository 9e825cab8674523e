package com.bytedance.sdk.openadsdk.api.open;

/** Stand-in for the SDK's public PAGAppOpenAd ad object, handed to the load listener. */
public class PAGAppOpenAd {
}
