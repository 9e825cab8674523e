package com.mbridge.msdk.dycreator.baseview.cusview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.TextView used by template layouts); its
 * setters keep nothing here.
 */
public class MBridgeTextView extends android.widget.TextView {
    public MBridgeTextView(android.content.Context context) {
        super(context);
    }

    public MBridgeTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectAnimator(android.animation.ObjectAnimator animator) {
    }
}
