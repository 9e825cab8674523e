package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.FrameLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBFrameLayout extends android.widget.FrameLayout {
    public MBFrameLayout(android.content.Context context) {
        super(context);
    }

    public MBFrameLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimator(android.animation.AnimatorSet animatorSet) {
    }
}
