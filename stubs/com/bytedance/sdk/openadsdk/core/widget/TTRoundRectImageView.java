package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the SDK's round-cornered image view (app icons on end cards and loading pages). */
public class TTRoundRectImageView extends ImageView {

    public TTRoundRectImageView(Context context) {
        super(context);
    }
}
