package com.mbridge.msdk.dycreator.baseview.cusview;

import android.animation.ObjectAnimator;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeTextView extends android.widget.TextView {
    public MBridgeTextView(android.content.Context context) {
        super(context);
    }
    public MBridgeTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object setObjectAnimator(ObjectAnimator a0) {
        return null;
    }
}
