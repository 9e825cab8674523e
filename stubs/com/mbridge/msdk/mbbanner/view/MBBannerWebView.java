package com.mbridge.msdk.mbbanner.view;

import android.content.Context;
import com.mbridge.msdk.mbbanner.common.bridge.JsBridge;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewListener;

/**
 * Stand-in for the SDK's banner web view: it keeps the listener set on it, which
 * BannerWebViewClient tells when the page has finished loading; the JS bridge object is not kept.
 */
public class MBBannerWebView extends com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView {
    WebViewListener listener;

    public MBBannerWebView(android.content.Context context) {
        super(context);
    }
    public MBBannerWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setObject(JsBridge a0) {
    }
    public void setWebViewListener(Object a0) {
        this.listener = (WebViewListener) a0;
    }
}
