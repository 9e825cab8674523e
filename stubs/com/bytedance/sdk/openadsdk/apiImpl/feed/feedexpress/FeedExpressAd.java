package com.bytedance.sdk.openadsdk.apiImpl.feed.feedexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's template-rendered (express) feed ad with a video: the ad model and its slot. */
public class FeedExpressAd extends PAGNativeAd {
    public final AdModel adModel;
    public final AdSlot slot;

    public FeedExpressAd(Context context, AdModel adModel, AdSlot slot) {
        this.adModel = adModel;
        this.slot = slot;
    }
}
