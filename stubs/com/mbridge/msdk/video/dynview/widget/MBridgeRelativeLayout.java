package com.mbridge.msdk.video.dynview.widget;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.RelativeLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBridgeRelativeLayout extends android.widget.RelativeLayout {
    public MBridgeRelativeLayout(android.content.Context context) {
        super(context);
    }

    public MBridgeRelativeLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatorSet(android.animation.AnimatorSet animatorSet) {
    }
}
