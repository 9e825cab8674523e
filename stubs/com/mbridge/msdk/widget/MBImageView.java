package com.mbridge.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the SDK's image view that is given an image URL: a plain ImageView that does not
 * load the URL.
 */
public class MBImageView extends android.widget.ImageView {
    public MBImageView(android.content.Context context) {
        super(context);
    }
    public MBImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public MBImageView(Context a0, AttributeSet a1, int a2) {
        super(a0, a1, a2);
    }
    public void setImageUrl(String a0) {
    }
}
