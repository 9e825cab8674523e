package com.mbridge.msdk.mbsignalcommon.windvane;

import android.content.Context;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidBridge;

/**
 * Stand-in for the SDK's WindVane web view: a plain WebView; it keeps no listener or MRAID bridge
 * and has no request id.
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
