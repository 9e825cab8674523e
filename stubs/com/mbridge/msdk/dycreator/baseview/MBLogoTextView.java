package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.TextView used by described layouts).
 */
public class MBLogoTextView extends android.widget.TextView implements com.mbridge.msdk.dycreator.baseview.inter.InterBase {
    public MBLogoTextView(android.content.Context context) {
        super(context);
    }

    public MBLogoTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
