package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.info.LayoutNode;

/**
 * Stand-in for the template reward/full-screen skip widget: a plain container.
 */
public class DynamicTimeOuterRewardFullSkip extends DynamicBaseWidgetImp {

    public DynamicTimeOuterRewardFullSkip(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context, rootView, node);
    }
}
