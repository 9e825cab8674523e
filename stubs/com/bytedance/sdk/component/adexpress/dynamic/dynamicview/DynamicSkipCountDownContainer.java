package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template skip-countdown container widget: a plain container.
 */
public class DynamicSkipCountDownContainer extends DynamicBaseWidgetImp {

    public DynamicSkipCountDownContainer(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
