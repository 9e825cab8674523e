package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.TextView used by template layouts); its
 * setters keep nothing here.
 */
public class MBTextView extends android.widget.TextView {
    public MBTextView(android.content.Context context) {
        super(context);
    }

    public MBTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimator(android.animation.ObjectAnimator animator) {
    }
}
