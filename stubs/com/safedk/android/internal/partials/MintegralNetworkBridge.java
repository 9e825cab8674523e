package com.safedk.android.internal.partials;

import android.webkit.WebView;

/**
 * Stand-in for SafeDK's WebView bridge for this SDK: passes each load on to the WebView.
 */
public final class MintegralNetworkBridge {

    private MintegralNetworkBridge() {
    }

    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void webviewLoadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
