package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template close widget: a plain container.
 */
public class DynamicClose extends DynamicBaseWidgetImp {

    public DynamicClose(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
