package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template dislike-feedback widget: a plain container.
 */
public class DynamicDislikeFeedBack extends DynamicBaseWidgetImp {

    public DynamicDislikeFeedBack(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
