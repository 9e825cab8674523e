package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

/**
 * Stand-in for the plain template widget container.
 */
public class DynamicBaseWidgetImp extends DynamicBaseWidget {

    public DynamicBaseWidgetImp(Context context) {
        super(context);
    }
}
