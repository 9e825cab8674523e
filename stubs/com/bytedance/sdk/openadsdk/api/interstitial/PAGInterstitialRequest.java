package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the SDK's public PAGInterstitialRequest load request. */
public class PAGInterstitialRequest extends PAGRequest {
}
