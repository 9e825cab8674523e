package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's base relative layout of XML-described views.
 */
public class MBRelativeLayout extends android.widget.RelativeLayout {
    public MBRelativeLayout(android.content.Context context) {
        super(context);
    }

    public MBRelativeLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public MBRelativeLayout(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
