package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template inner-root widget: a plain container.
 */
public class DynamicRoot extends DynamicBaseWidgetImp {

    public DynamicRoot(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
