package com.mbridge.msdk.nativex.view;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MediaViewPlayerView extends android.widget.RelativeLayout {
    public MediaViewPlayerView(android.content.Context context) {
        super(context);
    }
    public MediaViewPlayerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public Object gonePauseView() {
        return null;
    }
}
