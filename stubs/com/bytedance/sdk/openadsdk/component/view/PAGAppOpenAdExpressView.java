package com.bytedance.sdk.openadsdk.component.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's app-open express (template-rendered) ad view: a plain container. */
public class PAGAppOpenAdExpressView extends FrameLayout {

    public PAGAppOpenAdExpressView(Context context) {
        super(context);
    }
}
