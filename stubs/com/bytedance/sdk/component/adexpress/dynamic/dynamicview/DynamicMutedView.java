package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template mute widget: a plain container.
 */
public class DynamicMutedView extends DynamicBaseWidgetImp {

    public DynamicMutedView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
