package com.mbridge.msdk.nativex.view.mbfullview;

import android.content.Context;

/**
 * Stand-in for the SDK's base view of the native full-screen layout: a plain RelativeLayout.
 */
public class BaseView extends android.widget.RelativeLayout {
    public BaseView(android.content.Context context) {
        super(context);
    }
    public BaseView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
