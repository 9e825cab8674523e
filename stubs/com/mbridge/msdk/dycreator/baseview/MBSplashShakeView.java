package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.RelativeLayout used by described layouts).
 */
public class MBSplashShakeView extends android.widget.RelativeLayout implements com.mbridge.msdk.dycreator.baseview.inter.InterBase {
    public MBSplashShakeView(android.content.Context context) {
        super(context);
    }

    public MBSplashShakeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(String asset) {
    }
}
