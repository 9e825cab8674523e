package com.mbridge.msdk.dycreator.baseview.cusview;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeImageView extends android.widget.ImageView {
    public MBridgeImageView(android.content.Context context) {
        super(context);
    }
    public MBridgeImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object setCustomBorder(int a0, int a1, int a2, int a3, int a4, int a5) {
        return null;
    }
}
