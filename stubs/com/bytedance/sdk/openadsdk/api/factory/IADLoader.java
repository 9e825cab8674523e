package com.bytedance.sdk.openadsdk.api.factory;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.common.b_2;

/** Stand-in for the SDK's public loader of one ad format: R is its request type, L its listener type. */
public interface IADLoader<R extends PAGRequest, L extends b_2> {
    void loadAd(String adUnitId, PAGRequest request, b_2 listener);
}
