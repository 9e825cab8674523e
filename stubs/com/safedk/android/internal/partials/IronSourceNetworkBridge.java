package com.safedk.android.internal.partials;

import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Stand-in for the SafeDK hooks around the ironSource SDK's network calls: each one makes the
 * call it wraps.
 */
public final class IronSourceNetworkBridge {

    private IronSourceNetworkBridge() {
    }

    public static InputStream urlConnectionGetInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static OutputStream urlConnectionGetOutputStream(URLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection connection) {
        connection.disconnect();
    }

    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
