package com.bytedance.sdk.openadsdk.core.customview;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the SDK's plain ImageView subclass, which its views are built from in code. */
public class PAGImageView extends ImageView {

    public PAGImageView(Context context) {
        super(context);
    }
}
