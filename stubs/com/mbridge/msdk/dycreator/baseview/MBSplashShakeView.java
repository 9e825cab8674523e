package com.mbridge.msdk.dycreator.baseview;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBSplashShakeView extends android.widget.RelativeLayout {
    public MBSplashShakeView(android.content.Context context) {
        super(context);
    }
    public MBSplashShakeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object initView(String a0) {
        return null;
    }
}
