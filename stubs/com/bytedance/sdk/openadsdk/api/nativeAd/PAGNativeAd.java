package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PangleAd;

/** Stand-in for the SDK's public native ad object. */
public class PAGNativeAd implements PangleAd {
}
