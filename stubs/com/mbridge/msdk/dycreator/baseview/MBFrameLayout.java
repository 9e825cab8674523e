package com.mbridge.msdk.dycreator.baseview;

import android.animation.AnimatorSet;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBFrameLayout extends android.widget.FrameLayout {
    public MBFrameLayout(android.content.Context context) {
        super(context);
    }
    public MBFrameLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object setAnimator(AnimatorSet a0) {
        return null;
    }
}
