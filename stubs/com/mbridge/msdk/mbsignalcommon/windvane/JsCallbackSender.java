package com.mbridge.msdk.mbsignalcommon.windvane;

import android.webkit.WebView;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;

/**
 * Stand-in for the SDK's WindVane sender of JS callbacks and events to a page: one instance; it
 * sends nothing to the page.
 */
public class JsCallbackSender {
    private static final JsCallbackSender instance = new JsCallbackSender();

    public static JsCallbackSender getInstance() {
        return instance;
    }
    public void notifyWebViewReady(WebView a0) {
    }
    public void sendEvent(MBBannerWebView a0, String a1, String a2) {
    }
    public void sendEvent(WindVaneWebView a0, String a1, String a2) {
    }
    public void send(Object a0, String a1) {
    }
    public void sendCallback(Object a0, String a1) {
    }
    public void sendCallback(WebView a0, String a1, String a2) {
    }
    public void fireEvent(WebView a0, String a1, String a2) {
    }
    public void sendResult(Object a0, String a1) {
    }
    public void sendCallback(WindVaneWebView a0, String a1, String a2) {
    }
    public void sendCallback(WebView a0, String a1) {
    }
    public void sendCallback(Object a0, String a1, String a2) {
    }
    public void sendWebViewCallback(WebView a0, String a1, String a2) {
    }
    public void sendEvent(String a0, String a1, String a2) {
    }
}
