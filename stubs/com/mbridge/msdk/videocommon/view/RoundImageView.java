package com.mbridge.msdk.videocommon.view;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RoundImageView extends android.widget.ImageView {
    public RoundImageView(android.content.Context context) {
        super(context);
    }
    public RoundImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setType(int a0) {
    }
    public void setBorderRadius(int a0) {
    }
}
