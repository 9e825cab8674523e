package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template split-line widget: a plain container.
 */
public class DynamicSplitLineView extends DynamicBaseWidgetImp {

    public DynamicSplitLineView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
