package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's base relative layout of XML-described views (it records where it was
 * touched; not here).
 */
public class MBRelativeLayout extends android.widget.RelativeLayout implements com.mbridge.msdk.dycreator.baseview.inter.InterBase {
    public MBRelativeLayout(android.content.Context context) {
        super(context);
    }

    public MBRelativeLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public MBRelativeLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getxInScreen() {
        return 0f;
    }

    public float getyInScreen() {
        return 0f;
    }
}
