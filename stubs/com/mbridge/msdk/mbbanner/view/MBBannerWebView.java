package com.mbridge.msdk.mbbanner.view;

import android.content.Context;
import com.mbridge.msdk.mbbanner.common.bridge.JsBridge;

/**
 * Stand-in for the SDK's banner web view: the WindVane web view, whose listener BannerWebViewClient
 * tells when the page has finished loading; the JS bridge object is not kept.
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
}
