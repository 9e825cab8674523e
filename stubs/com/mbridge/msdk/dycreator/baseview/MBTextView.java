package com.mbridge.msdk.dycreator.baseview;

import android.animation.ObjectAnimator;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBTextView extends android.widget.TextView {
    public MBTextView(android.content.Context context) {
        super(context);
    }
    public MBTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object setAnimator(ObjectAnimator a0) {
        return null;
    }
}
