package com.mbridge.msdk.video.module;

import android.animation.ObjectAnimator;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeClickCTAView extends android.widget.RelativeLayout {
    public MBridgeClickCTAView(android.content.Context context) {
        super(context);
    }
    public MBridgeClickCTAView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object setObjectAnimator(ObjectAnimator a0) {
        return null;
    }
}
