package com.mbridge.msdk.video.dynview.widget;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.LinearLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBridgeLevelLayoutView extends android.widget.LinearLayout {
    public MBridgeLevelLayoutView(android.content.Context context) {
        super(context);
    }

    public MBridgeLevelLayoutView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatingAndUser(double rating, int users) {
    }
}
