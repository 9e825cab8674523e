package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.LinearLayout used by described layouts).
 */
public class MBApkInfoView extends android.widget.LinearLayout implements com.mbridge.msdk.dycreator.baseview.inter.InterBase {
    public MBApkInfoView(android.content.Context context) {
        super(context);
    }

    public MBApkInfoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
