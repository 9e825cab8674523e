package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the plain template widget container.
 */
public class DynamicBaseWidgetImp extends DynamicBaseWidget {

    public DynamicBaseWidgetImp(Context context) {
        super(context);
    }

    public DynamicBaseWidgetImp(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
