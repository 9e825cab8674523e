package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the SDK's plain LinearLayout subclass, which its views are built from in code. */
public class PAGLinearLayout extends LinearLayout {

    public PAGLinearLayout(Context context) {
        super(context);
    }
}
