package com.mbridge.msdk.widget;

/**
 * Stand-in for the SDK's feedback button: a plain TextView.
 */
public class FeedBackButton extends android.widget.TextView {
    public FeedBackButton(android.content.Context context) {
        super(context);
    }
    public FeedBackButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
