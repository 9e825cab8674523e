package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for the SDK's plain RelativeLayout subclass, which its views are built from in code. */
public class PAGRelativeLayout extends RelativeLayout {

    public PAGRelativeLayout(Context context) {
        super(context);
    }
}
