package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.ProgressBar;

/** Stand-in for the SDK's plain ProgressBar subclass, which its views are built from in code. */
public class PAGProgressBar extends ProgressBar {

    public PAGProgressBar(Context context) {
        super(context);
    }
}
