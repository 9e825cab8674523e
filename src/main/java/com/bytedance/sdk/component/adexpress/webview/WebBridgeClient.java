package com.bytedance.sdk.component.adexpress.webview;

/**
 * The object attached to a pooled WebView for its page client; it forwards to the handler of the
 * page now shown, which is swapped as the view is reused.
 */
class WebBridgeClient {

    private volatile WebClientHandler handler;

    WebBridgeClient(WebClientHandler handler) {
        this.handler = handler;
    }

    void setHandler(WebClientHandler handler) {
        this.handler = handler;
    }

    WebClientHandler getHandler() {
        return handler;
    }
}
