package com.mbridge.msdk.video.dynview.widget;

import android.animation.AnimatorSet;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeRelativeLayout extends android.widget.RelativeLayout {
    public MBridgeRelativeLayout(android.content.Context context) {
        super(context);
    }
    public MBridgeRelativeLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object setAnimatorSet(AnimatorSet a0) {
        return null;
    }
}
