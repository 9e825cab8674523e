package com.mbridge.msdk.dycreator.baseview.cusview;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.ImageView used by template layouts); its
 * setters keep nothing here.
 */
public class MBCusRoundImageView extends android.widget.ImageView {
    public MBCusRoundImageView(android.content.Context context) {
        super(context);
    }

    public MBCusRoundImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomBorder(int topLeft, int topRight, int bottomLeft, int bottomRight, int width, int color) {
    }

    public void setBorder(int radius, int width, int color) {
    }
}
