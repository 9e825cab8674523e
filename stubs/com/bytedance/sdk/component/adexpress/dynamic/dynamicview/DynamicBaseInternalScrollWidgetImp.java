package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template internal-scroll widget: a plain container.
 */
public class DynamicBaseInternalScrollWidgetImp extends DynamicBaseWidgetImp {

    public DynamicBaseInternalScrollWidgetImp(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
