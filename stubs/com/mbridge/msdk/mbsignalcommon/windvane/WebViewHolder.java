package com.mbridge.msdk.mbsignalcommon.windvane;

/**
 * Stand-in for the SDK's WindVane call holder: the web view a page's call came from.
 */
public class WebViewHolder {
    public WindVaneWebView webView;
    public WindVaneWebView windVaneWebView;
}
