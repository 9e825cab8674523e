package com.applovin.impl.sdk.utils;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/** Web view helpers. */
public class WebViewUtils {

    /** Takes the web view out of its parent and destroys it; null is ignored. */
    public static void a(WebView webView) {
        if (webView == null) return;
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(webView);
        webView.destroy();
    }
}
