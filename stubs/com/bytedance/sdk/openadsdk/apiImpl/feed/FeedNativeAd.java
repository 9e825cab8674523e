package com.bytedance.sdk.openadsdk.apiImpl.feed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's native (self-rendered) feed ad: the ad model, its request type and slot. */
public class FeedNativeAd extends PAGNativeAd {
    public final AdModel adModel;
    public final int type;
    public final AdSlot slot;

    public FeedNativeAd(Context context, AdModel adModel, int type, AdSlot slot) {
        this.adModel = adModel;
        this.type = type;
        this.slot = slot;
    }
}
