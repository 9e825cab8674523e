package com.bytedance.sdk.openadsdk.apiImpl.feed.feedexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's template-rendered (express) feed ad without a video. */
public class FeedExpressNativeAd extends FeedExpressAd {

    public FeedExpressNativeAd(Context context, AdModel adModel, AdSlot slot) {
        super(context, adModel, slot);
    }
}
