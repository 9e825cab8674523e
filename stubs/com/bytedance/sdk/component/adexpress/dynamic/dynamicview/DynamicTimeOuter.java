package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template countdown widget: a plain container.
 */
public class DynamicTimeOuter extends DynamicBaseWidgetImp {

    public DynamicTimeOuter(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
