package com.mbridge.msdk.dycreator.baseview;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBSplashImageBgView extends android.widget.ImageView {
    public MBSplashImageBgView(android.content.Context context) {
        super(context);
    }
    public MBSplashImageBgView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
