package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the SDK's public PAGNativeRequest load request. */
public class PAGNativeRequest extends PAGRequest {
}
