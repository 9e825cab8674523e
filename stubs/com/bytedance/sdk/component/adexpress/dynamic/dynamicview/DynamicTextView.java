package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template text widget: a plain container.
 */
public class DynamicTextView extends DynamicBaseWidgetImp {

    public DynamicTextView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
