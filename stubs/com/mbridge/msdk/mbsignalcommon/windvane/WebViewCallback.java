package com.mbridge.msdk.mbsignalcommon.windvane;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

/**
 * Stand-in for the SDK's WindVane web-view callback (page, progress, scale, error and SSL events):
 * does nothing by default.
 */
public interface WebViewCallback {
    default boolean shouldOverrideUrlLoading(WebView a0, String a1) { return false; }
    default void onProgressChanged(WebView a0, int a1) { }
    default void onScaleChanged(WebView a0, int a1) { }
    default void onPageStarted(WebView a0, String a1, Bitmap a2) { }
    default void onPageFinished(WebView a0, String a1) { }
    default void onPageProgress(WebView a0, int a1) { }
    default void onFirstPaint(WebView a0) { }
    default void onReceivedError(WebView a0, int a1, String a2, String a3) { }
    default void onReceivedSslError(WebView a0, SslErrorHandler a1, SslError a2) { }
}
