package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.LinearLayout used by template layouts); its
 * setters keep nothing here.
 */
public class MBStarLevelLayoutView extends android.widget.LinearLayout {
    public MBStarLevelLayoutView(android.content.Context context) {
        super(context);
    }

    public MBStarLevelLayoutView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(int rating) {
    }
}
