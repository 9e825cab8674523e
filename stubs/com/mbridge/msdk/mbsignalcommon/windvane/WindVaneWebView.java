package com.mbridge.msdk.mbsignalcommon.windvane;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.mbridge.msdk.mbsignalcommon.mraid.MraidBridge;

/**
 * Stand-in for the SDK's WindVane web view: a WebView that keeps the listener set on it and tells
 * it when the page has finished loading (its own client does; a client set over it, as the banner's,
 * tells it in turn); it keeps no MRAID bridge and has no request id.
 */
public class WindVaneWebView extends android.webkit.WebView {
    public WebViewListener listener;

    public WindVaneWebView(android.content.Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(view, url);
                }
            }
        });
    }
    public WindVaneWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setWebViewListener(Object a0) {
        this.listener = (WebViewListener) a0;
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
