package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template leisure-interaction widget: a plain container.
 */
public class DynamicLeisureWidget extends DynamicBaseWidgetImp {

    public DynamicLeisureWidget(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
