package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template union-logo widget: a plain container.
 */
public class DynamicLogoUnion extends DynamicBaseWidgetImp {

    public DynamicLogoUnion(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
