package com.safedk.android.analytics.brandsafety.creatives;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.safedk.android.utils.Logger;

/**
 * Stand-in for the SafeDK creative-info monitor: it is told about instrumented calls and logs them
 * (the creative analysis itself is not rebuilt).
 */
public class CreativeInfoManager {

    public static void onWebviewInterfaceConstruction(String sdk, Object bridgeInterface) {
        Logger.d(sdk, "webview interface constructed: " + bridgeInterface);
    }

    public static void onHandleInvocation(String sdk, Object bridgeInterface, String data) {
        Logger.d(sdk, "invocation on " + bridgeInterface + ": " + data);
    }

    public static void onResourceLoaded(String sdk, WebView webView, String url) {
        Logger.d(sdk, "resource loaded: " + url);
    }

    public static void onWebViewPageFinished(String sdk, WebView webView, String url) {
        Logger.d(sdk, "page finished: " + url);
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdk, WebView webView, WebResourceRequest request, WebResourceResponse response) {
        return response;
    }

    public static WebResourceResponse onWebViewResponse(String sdk, WebView webView, String url, WebResourceResponse response) {
        return response;
    }

    public static void onViewTouched(String sdk, View view, MotionEvent event) {
        Logger.d(sdk, "view touched: " + view);
    }

    public static void onViewClicked(String sdk, View view) {
        Logger.d(sdk, "view clicked: " + view);
    }

    public static void onVideoCompleted(String sdk, android.media.MediaPlayer player) {
        Logger.d(sdk, "video completed: " + player);
    }

    public static void onOverrideUrlLoading(String sdk, WebView webView, String url, boolean overridden) {
        Logger.d(sdk, "url override: " + url + " " + overridden);
    }
}
