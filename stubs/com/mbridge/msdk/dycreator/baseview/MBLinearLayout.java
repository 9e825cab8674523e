package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.LinearLayout used by described layouts).
 */
public class MBLinearLayout extends android.widget.LinearLayout implements com.mbridge.msdk.dycreator.baseview.inter.InterBase {
    public MBLinearLayout(android.content.Context context) {
        super(context);
    }

    public MBLinearLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public float getxInScreen() {
        return 0f;
    }

    public float getyInScreen() {
        return 0f;
    }
}
