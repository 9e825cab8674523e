package com.safedk.android.internal.partials;

import android.webkit.WebView;

/**
 * Stand-in for the SafeDK hook that the measurement library's JS bridges load their scripts
 * through: it loads the URL into the WebView.
 */
public final class OpenMeasurementNetworkBridge {

    private OpenMeasurementNetworkBridge() {
    }

    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
