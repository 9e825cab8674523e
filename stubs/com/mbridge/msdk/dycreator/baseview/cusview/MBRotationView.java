package com.mbridge.msdk.dycreator.baseview.cusview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.FrameLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBRotationView extends android.widget.FrameLayout {
    public MBRotationView(android.content.Context context) {
        super(context);
    }

    public MBRotationView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidthRatio(float ratio) {
    }

    public void setHeightRatio(float ratio) {
    }

    public void setAutoscroll(boolean autoscroll) {
    }
}
