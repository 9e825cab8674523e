package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template star-rating widget: a plain container.
 */
public class DynamicStarView extends DynamicBaseWidgetImp {

    public DynamicStarView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
