package com.mbridge.msdk.mbbanner.view;

import android.content.Context;
import com.mbridge.msdk.mbbanner.common.bridge.JsBridge;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBBannerWebView extends com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView {
    public MBBannerWebView(android.content.Context context) {
        super(context);
    }
    public MBBannerWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setObject(JsBridge a0) {
    }
    public void setWebViewListener(Object a0) {
    }
}
