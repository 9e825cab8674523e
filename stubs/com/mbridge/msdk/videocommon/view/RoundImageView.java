package com.mbridge.msdk.videocommon.view;

/**
 * Stand-in for the SDK's custom view of this name (a styled android.widget.ImageView used by template layouts); its
 * setters keep nothing here.
 */
public class RoundImageView extends android.widget.ImageView {
    public RoundImageView(android.content.Context context) {
        super(context);
    }

    public RoundImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderRadius(int radius) {
    }

    public void setType(int type) {
    }
}
