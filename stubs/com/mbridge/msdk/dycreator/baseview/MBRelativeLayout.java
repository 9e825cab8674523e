package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBRelativeLayout extends android.widget.RelativeLayout {
    public MBRelativeLayout(android.content.Context context) {
        super(context);
    }
    public MBRelativeLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public MBRelativeLayout(Context a0, AttributeSet a1, int a2) {
        super(a0, a1, a2);
    }
    public Object getxInScreen() {
        return null;
    }
    public Object getyInScreen() {
        return null;
    }
}
