package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.ImageView used by described layouts).
 */
public class MBSplashImageBgView extends android.widget.ImageView implements com.mbridge.msdk.dycreator.baseview.inter.InterBase {
    public MBSplashImageBgView(android.content.Context context) {
        super(context);
    }

    public MBSplashImageBgView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
