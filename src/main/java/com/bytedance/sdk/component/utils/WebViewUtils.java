package com.bytedance.sdk.component.utils;

import android.webkit.WebView;

/**
 * Loads a URL or script into a WebView.
 */
public class WebViewUtils {

    public static void load(WebView webView, String url) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }
}
