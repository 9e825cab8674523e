package com.mbridge.msdk.video.module;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.RelativeLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBridgeClickCTAView extends android.widget.RelativeLayout {
    public MBridgeClickCTAView(android.content.Context context) {
        super(context);
    }

    public MBridgeClickCTAView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectAnimator(android.animation.ObjectAnimator animator) {
    }
}
