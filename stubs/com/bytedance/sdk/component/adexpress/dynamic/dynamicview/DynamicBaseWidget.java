package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the base of the template widget views: a container.
 */
public class DynamicBaseWidget extends FrameLayout {

    public DynamicBaseWidget(Context context) {
        super(context);
    }
}
