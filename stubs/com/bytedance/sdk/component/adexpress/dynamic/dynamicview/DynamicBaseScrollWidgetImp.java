package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template scroll widget: a plain container.
 */
public class DynamicBaseScrollWidgetImp extends DynamicBaseWidgetImp {

    public DynamicBaseScrollWidgetImp(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
