package com.safedk.android.internal.partials;

import android.webkit.WebView;

/** Stand-in for the SafeDK hooks the AppLovin SDK's WebView calls go through: each makes the plain call. */
public final class AppLovinNetworkBridge {

    private AppLovinNetworkBridge() {
    }

    public static void webviewLoadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
