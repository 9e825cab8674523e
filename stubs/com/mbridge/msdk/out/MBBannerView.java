package com.mbridge.msdk.out;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBBannerView extends android.widget.RelativeLayout {
    public MBBannerView(android.content.Context context) {
        super(context);
    }
    public MBBannerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
