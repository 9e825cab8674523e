package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBImageView extends android.widget.ImageView {
    public MBImageView(android.content.Context context) {
        super(context);
    }
    public MBImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
