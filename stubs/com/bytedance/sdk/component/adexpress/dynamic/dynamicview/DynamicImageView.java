package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

/**
 * Stand-in for the template image widget: a container holding the image view.
 */
public class DynamicImageView extends DynamicBaseWidgetImp {

    public DynamicImageView(Context context) {
        super(context);
    }
}
