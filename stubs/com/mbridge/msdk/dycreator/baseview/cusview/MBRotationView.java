package com.mbridge.msdk.dycreator.baseview.cusview;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBRotationView extends android.widget.RelativeLayout {
    public MBRotationView(android.content.Context context) {
        super(context);
    }
    public MBRotationView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setWidthRatio(float a0) {
    }
    public void setHeightRatio(float a0) {
    }
    public void setAutoscroll(boolean a0) {
    }
    public void setWidthRatio(int a0) {
    }
    public void setHeightRatio(int a0) {
    }
}
