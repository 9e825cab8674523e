package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the base of the template widget views: a container for one layout node.
 */
public class DynamicBaseWidget extends FrameLayout implements DynamicView {

    protected LayoutNode node;

    public DynamicBaseWidget(Context context) {
        super(context);
    }

    public DynamicBaseWidget(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context);
        this.node = node;
    }

    @Override
    public void recycle() {
        removeAllViews();
    }
}
