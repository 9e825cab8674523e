package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template button widget: a plain container.
 */
public class DynamicButton extends DynamicBaseWidgetImp {

    public DynamicButton(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
