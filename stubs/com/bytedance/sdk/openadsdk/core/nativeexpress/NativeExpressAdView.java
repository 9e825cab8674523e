package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.click.NativeClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Stand-in for the SDK core's click handler of a native express ad view: a native click handler that is an express click listener. */
public class NativeExpressAdView extends NativeClickHandler implements ExpressClickListener {

    public NativeExpressAdView(Context context, AdModel ad, String slotType, int renderType) {
        super(context, ad, slotType, renderType);
    }
}
