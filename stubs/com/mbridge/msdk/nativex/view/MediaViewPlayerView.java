package com.mbridge.msdk.nativex.view;

/**
 * Stand-in for the SDK's native media player view: a plain RelativeLayout whose pause view hides
 * nothing.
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
