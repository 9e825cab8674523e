package com.ironsource.sdk.c;

import android.webkit.JavascriptInterface;

/**
 * The JavaScript interface of an ad's WebView: the ad's messages go to its container.
 */
final class c_2 {
    private final d_2 container;

    c_2(d_2 container) {
        this.container = container;
    }

    @JavascriptInterface
    public void handleMessageFromAd(String message) {
        container.handleMessageFromAd(message);
    }
}
