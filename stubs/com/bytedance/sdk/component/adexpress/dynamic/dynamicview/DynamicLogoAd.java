package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template ad-logo widget: a plain container.
 */
public class DynamicLogoAd extends DynamicBaseWidgetImp {

    public DynamicLogoAd(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
