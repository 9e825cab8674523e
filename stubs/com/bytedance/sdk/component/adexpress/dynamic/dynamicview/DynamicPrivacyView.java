package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template privacy widget: a plain container.
 */
public class DynamicPrivacyView extends DynamicBaseWidgetImp {

    public DynamicPrivacyView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
