package com.bytedance.sdk.openadsdk.utils;

import android.net.Uri;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdPresenter;

/** Hands bridge URIs from a page to its presenter, and reads a WebView's user agent. */
public class AdUtils2 {

    public static void openUri(Uri uri, AdPresenter presenter) {
        if (uri == null || presenter == null) {
            return;
        }
        presenter.handleUri(uri);
    }

    public static void handleSchemeUri(Uri uri, AdPresenter presenter) {
        openUri(uri, presenter);
    }

    public static String getUserAgent(WebView webView, int sdkVersion) {
        if (webView == null) {
            return null;
        }
        return webView.getSettings().getUserAgentString();
    }
}
