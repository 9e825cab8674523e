package com.mbridge.msdk.video.dynview.widget;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeLevelLayoutView extends android.widget.RelativeLayout {
    public MBridgeLevelLayoutView(android.content.Context context) {
        super(context);
    }
    public MBridgeLevelLayoutView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setRatingAndUser(double a0, Object a1) {
    }
}
