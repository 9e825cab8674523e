package com.bytedance.sdk.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for the SDK's WebView wrapper: a WebView whose settings are set through it, which
 * knows whether it sits in the reuse pool, and which is emptied or destroyed on request.
 */
public class SSWebView extends WebView {

    private boolean recycler;

    public SSWebView(Context context) {
        super(context);
    }

    public WebView getWebView() {
        return this;
    }

    /**
     * Called before each page load; nothing to reset here.
     */
    public void prepareLoad() {
    }

    public void resetContent() {
        clearHistory();
        loadUrl("about:blank");
    }

    public void loadPage(String url) {
        loadUrl(url);
    }

    @SuppressLint("JavascriptInterface")
    public void attachJavascriptInterface(Object object, String name) {
        addJavascriptInterface(object, name);
    }

    public void dispose() {
        removeAllViews();
        destroy();
    }

    public void setRecycler(boolean recycler) {
        this.recycler = recycler;
    }

    public boolean isRecycler() {
        return recycler;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setJavaScriptEnabled(boolean enabled) {
        getSettings().setJavaScriptEnabled(enabled);
    }

    public void setAppCacheEnabled(boolean enabled) {
    }

    public void setSupportZoom(boolean support) {
        getSettings().setSupportZoom(support);
    }

    public void setUseWideViewPort(boolean use) {
        getSettings().setUseWideViewPort(use);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        getSettings().setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean enabled) {
        getSettings().setDomStorageEnabled(enabled);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        getSettings().setBuiltInZoomControls(enabled);
    }

    public void setLayoutAlgorithm(WebSettings.LayoutAlgorithm algorithm) {
        getSettings().setLayoutAlgorithm(algorithm);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        getSettings().setLoadWithOverviewMode(overview);
    }

    public void setDefaultTextEncodingName(String encoding) {
        getSettings().setDefaultTextEncodingName(encoding);
    }

    public void setDefaultFontSize(int size) {
        getSettings().setDefaultFontSize(size);
    }

    private boolean preventTouchEvent;

    public void setIsPreventTouchEvent(boolean prevent) {
        preventTouchEvent = prevent;
    }

    public boolean isPreventTouchEvent() {
        return preventTouchEvent;
    }

    private boolean preloadWebView;

    public void setIsPreloadWebView(boolean preload) {
        preloadWebView = preload;
    }

    public boolean isPreloadWebView() {
        return preloadWebView;
    }

    public void resetWebView() {
        resetContent();
    }

    public void setUserAgentString(String ua) {
        getSettings().setUserAgentString(ua);
    }

    public void setMixedContentMode(int mode) {
        getSettings().setMixedContentMode(mode);
    }

    public void setDatabaseEnabled(boolean enabled) {
        getSettings().setDatabaseEnabled(enabled);
    }

    public void setAllowFileAccess(boolean allow) {
        getSettings().setAllowFileAccess(allow);
    }

    public void loadPageUrl(String url) {
        loadPage(url);
    }

    /** The wrapper's default settings: scripts on, no zoom controls shown. */
    public void applyDefaults() {
        setJavaScriptEnabled(true);
        setDisplayZoomControls(false);
    }

    public void setDisplayZoomControls(boolean enabled) {
        getSettings().setDisplayZoomControls(enabled);
    }

    /** The wrapper's WebViewClient base. */
    public static class SSWebViewClient extends android.webkit.WebViewClient {
    }

    // End-card layouts pass the wrapper a flag it takes at construction; the stand-in has nothing
    // it changes
    public SSWebView(Context context, boolean flag) {
        this(context);
    }

    public void resume() {
        onResume();
    }
}
