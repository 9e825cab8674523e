package com.mbridge.msdk.video.bt.module;

import android.graphics.Rect;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BTBaseView extends android.widget.RelativeLayout {
    public BTBaseView(android.content.Context context) {
        super(context);
    }
    public BTBaseView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Rect getRect() {
        return null;
    }
    public int getViewWidth() {
        return 0;
    }
    public int getViewHeight() {
        return 0;
    }
}
