package com.bytedance.sdk.component.utils;

import android.webkit.WebView;

/** Runs JavaScript in a WebView. */
public class WebViewJsUtils {

    /** Evaluates the script in the page; a null view or empty script does nothing. */
    public static void evaluate(WebView webView, String script) {
        if (webView == null || android.text.TextUtils.isEmpty(script)) {
            return;
        }
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable t) {
            Logger2.error("WebViewJsUtils", t.getMessage(), t);
        }
    }
}
