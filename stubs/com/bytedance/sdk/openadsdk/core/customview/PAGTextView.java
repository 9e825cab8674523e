package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the SDK's plain TextView subclass, which its views are built from in code. */
public class PAGTextView extends TextView {

    public PAGTextView(Context context) {
        super(context);
    }
}
