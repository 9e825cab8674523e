package com.bytedance.sdk.component.adexpress.webview;

import android.webkit.JavascriptInterface;

import com.bytedance.sdk.component.bridge.WebViewBridge;

/**
 * The JS interface attached to a pooled WebView: it passes each call to the bridge of the page now
 * shown, and drops calls while none is set.
 */
class JsBridgeHandler {

    private volatile WebViewBridge bridge;

    JsBridgeHandler(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    void setBridge(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void invokeMethod(String message) {
        WebViewBridge current = bridge;
        if (current != null) {
            current.invokeMethod(message);
        }
    }
}
