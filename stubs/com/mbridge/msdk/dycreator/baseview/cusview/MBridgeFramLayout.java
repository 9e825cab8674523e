package com.mbridge.msdk.dycreator.baseview.cusview;

import android.animation.AnimatorSet;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeFramLayout extends android.widget.FrameLayout {
    public MBridgeFramLayout(android.content.Context context) {
        super(context);
    }
    public MBridgeFramLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setAnimatorSet(AnimatorSet a0) {
    }
}
