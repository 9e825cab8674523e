package com.mbridge.msdk.dycreator.baseview.cusview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.FrameLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBridgeFramLayout extends android.widget.FrameLayout {
    public MBridgeFramLayout(android.content.Context context) {
        super(context);
    }

    public MBridgeFramLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatorSet(android.animation.AnimatorSet animatorSet) {
    }
}
