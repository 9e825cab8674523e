package com.mbridge.msdk.mbsignalcommon.windvane;

import android.content.Context;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidBridge;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class WindVaneWebView extends android.webkit.WebView {
    public WindVaneWebView(android.content.Context context) {
        super(context);
    }
    public WindVaneWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setWebViewListener(Object a0) {
    }
    public void release() {
    }
    public void setObject(MraidBridge a0) {
    }
    public long lastTouchTime;
    public String getRid() {
        return null;
    }
}
