package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.click.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's click handler of an express (template-rendered) ad view: the ad-click handler as such a view uses it. */
public class ExpressAdView extends AdClickHandler {

    public ExpressAdView(Context context, AdModel ad, String slotType, int renderType) {
        super(context, ad, slotType, renderType);
    }
}
