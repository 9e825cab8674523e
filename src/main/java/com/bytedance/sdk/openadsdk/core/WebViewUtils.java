package com.bytedance.sdk.openadsdk.core;

import android.view.ViewGroup;
import android.webkit.WebView;

/** WebView helpers of the ad views. */
public class WebViewUtils {

    /** Detaches the WebView from its parent, stops it and frees it; a null view is ignored. */
    public static void destroy(WebView webView) {
        if (webView == null) return;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
