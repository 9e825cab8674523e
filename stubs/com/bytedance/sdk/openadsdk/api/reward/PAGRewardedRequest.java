package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

/** Stand-in for the SDK's public PAGRewardedRequest load request. */
public class PAGRewardedRequest extends PAGRequest {
}
