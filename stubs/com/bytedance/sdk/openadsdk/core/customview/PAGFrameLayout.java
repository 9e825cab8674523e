package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the SDK's plain FrameLayout subclass, which its views are built from in code. */
public class PAGFrameLayout extends FrameLayout {

    public PAGFrameLayout(Context context) {
        super(context);
    }
}
