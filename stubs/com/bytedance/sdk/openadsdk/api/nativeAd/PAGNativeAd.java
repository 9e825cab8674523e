package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Stand-in for the SDK's public native ad object, handed to the load listener. */
public class PAGNativeAd {
}
