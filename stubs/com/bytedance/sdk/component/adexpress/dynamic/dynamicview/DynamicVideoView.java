package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template video widget: a plain container.
 */
public class DynamicVideoView extends DynamicBaseWidgetImp {

    public DynamicVideoView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
