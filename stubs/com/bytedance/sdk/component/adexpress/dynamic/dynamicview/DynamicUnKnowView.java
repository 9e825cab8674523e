package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template unknown-type widget: a plain container.
 */
public class DynamicUnKnowView extends DynamicBaseWidgetImp {

    public DynamicUnKnowView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
