package com.bytedance.sdk.component.utils;

import android.net.Uri;

/** URL checks of the WebView clients. */
public class UrlUtils {

    /** A web address (http or https) the WebView loads itself. */
    public static boolean canLoadInWebView(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
