/*
 * Receives error and render-gone callbacks from the WebViewEventClient that AdWebViewLoader
 * attaches to a bridge's WebView. onError logs and passes the message to the bridge under the
 * callback id given at construction. onRenderGone detaches the WebView from its parent view and
 * then closes the bridge.
 */
package com.ironsource.sdk.c;

import android.view.ViewGroup;

import com.ironsource.sdk.view.AdContainer;

import com.ironsource.sdk.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

final class AdWebViewErrorListener implements AdContainer.ErrorListener {
    private d_2 bridge;
    private String callbackId;

    AdWebViewErrorListener(d_2 webViewBridge, String str) {
        this.bridge = webViewBridge;
        this.callbackId = str;
    }

    @Override
    public final void onError(String str) {
        Logger.i(d_2.TAG, getErrorLogPrefix() + str);
        this.bridge.reportError(this.callbackId, str);
    }

    @Override
    public final void onRenderGone(String str) {
        Logger.i(d_2.TAG, getClosedLogPrefix() + str);
        // If the WebView has no parent, or the parent is not a ViewGroup, the exception is caught
        // and printed, and close still runs afterwards.
        try {
            ((ViewGroup) this.bridge.webView.getParent()).removeView(this.bridge.webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.bridge.close();
    }

    public static String getClosedLogPrefix() {
        return StringDecryptor.decrypt("21fa83fb53afe2b820fcdf3e83784fedc9973862f9471a8864c03f136f800fb6e9e6c85c03eec704a36af50331513d7ea73cc142e13443a955bc0f6aa784b329", "cce860ae57958e55");
    }

    public static String getErrorLogPrefix() {
        return StringDecryptor.decrypt("21fa83fb53afe2b820fcdf3e83784fedc9973862f9471a8864c03f136f800fb6968f034753f3f0e269180f10d4dcf3ce95da41be1d951d93ace09cfcfe1a92a6", "cce860ae57958e55");
    }
}
