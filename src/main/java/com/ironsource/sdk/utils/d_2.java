package com.ironsource.sdk.utils;

import android.webkit.WebView;

/**
 * Prepares an ad's WebView: its page talks to the SDK through JavaScript.
 */
public final class d_2 {

    private d_2() {
    }

    public static void a(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
