package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template image widget: a container holding the image view.
 */
public class DynamicImageView extends DynamicBaseWidgetImp {

    public DynamicImageView(Context context) {
        super(context);
    }

    public DynamicImageView(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
