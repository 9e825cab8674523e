package com.mbridge.msdk.widget;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class FeedBackButton extends android.widget.TextView {
    public FeedBackButton(android.content.Context context) {
        super(context);
    }
    public FeedBackButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
