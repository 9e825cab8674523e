package com.mbridge.msdk.dycreator.baseview;

/**
 * Stand-in for the SDK's image view of described layouts: a plain ImageView.
 */
public class MBImageView extends android.widget.ImageView {
    public MBImageView(android.content.Context context) {
        super(context);
    }
    public MBImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
