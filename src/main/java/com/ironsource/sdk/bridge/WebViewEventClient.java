/*
 * Passes WebView load failures and render-process loss to an AdContainer.ErrorListener, and
 * reports resource loads, finished pages and intercepted responses to CreativeInfoManager. Each
 * error callback turns its status code into a string and builds a message with buildMessage. It
 * delivers that message inside a try/catch, so a failure there only prints a stack trace, and then
 * still calls the superclass handler. Every tag and message part is fetched from StringDecryptor
 * on each use rather than cached.
 */
package com.ironsource.sdk.bridge;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.view.AdContainer;
import com.ironsource.sdk.utils.Logger;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

import obfuscation.runtime.strings.StringDecryptor;

public class WebViewEventClient extends WebViewClient {
    private final static String logTag = WebViewEventClient.class.getSimpleName();
    /**
     * Receives every error and render-gone notification; assigned once in the constructor.
     */
    private final AdContainer.ErrorListener listener;

    public WebViewEventClient(AdContainer.ErrorListener listener) {
        this.listener = listener;
    }

    public static String getInterceptHeadersTag() {
        return StringDecryptor.decrypt("773a738794f228cf5eb4e03e5c0583e2175b4fda39093f8223a367ca3c0e5d55", "d61e9217d8eb190f");
    }

    public static String getPageFinishedTag() {
        return StringDecryptor.decrypt("773a738794f228cf5eb4e03e5c0583e2175b4fda39093f8223a367ca3c0e5d55", "d61e9217d8eb190f");
    }

    public static String getInterceptTag() {
        return StringDecryptor.decrypt("773a738794f228cf5eb4e03e5c0583e2175b4fda39093f8223a367ca3c0e5d55", "d61e9217d8eb190f");
    }

    public static String getLoadResourceTag() {
        return StringDecryptor.decrypt("773a738794f228cf5eb4e03e5c0583e2175b4fda39093f8223a367ca3c0e5d55", "d61e9217d8eb190f");
    }

    public static String getRenderCrashedTag() {
        return StringDecryptor.decrypt("46b5dceab2ed91b747a830121e8df18e1eb027be5ad21f99ddb7f418d6eeb1252bae5940ab01e92582ab382d826f6e93", "d61e9217d8eb190f");
    }

    public static String getRenderKilledTag() {
        return StringDecryptor.decrypt("46b5dceab2ed91b747a830121e8df18e229a56be113faa9d15cf03e2036fdf28fd0fae9df5b4e0dcb13257d4527cdfd5", "d61e9217d8eb190f");
    }

    public static String getLegacyErrorTag() {
        return StringDecryptor.decrypt("644af209cee74052e43165951cdbd4e8", "d61e9217d8eb190f");
    }

    public static String getHttpErrorTag() {
        return StringDecryptor.decrypt("45beea863bfb39034a577a42e3ff38034d80add7852d7437bfab3a2a3abf0181", "d61e9217d8eb190f");
    }

    public static String getReceivedErrorTag() {
        return StringDecryptor.decrypt("7aed35adde6b9b892626758297cb2162f61ae086aaabc0e8fa3cea43bea2b210", "d61e9217d8eb190f");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("7b221da10c0d9610a0d8298d7d6c4fb6", "d61e9217d8eb190f");
    }

    public static String getMessagePrefix() {
        return StringDecryptor.decrypt("2e37b1145a3885bec1fa1fc7b2265e5c16ff5cd5a8aad7cb411302a70ddc7204568a6484e8e6c00837323423563430d12eab68dc6356d6b92589984b3ebc4b13", "d61e9217d8eb190f");
    }

    public static String getRenderGoneMessagePrefix() {
        return StringDecryptor.decrypt("56b8cde295b3ac7e8ec613378188f66c62c8c9e4ec9b7e3058e950295fb154fdbdb6359717dc8e61f4e4d71356a08351", "d61e9217d8eb190f");
    }

    /**
     * Concatenates in fixed order: prefix, event tag, separator, status code. For a legacy error
     * with code -2 the result is the message prefix, then the legacy tag, then the separator, then
     * "-2".
     */
    private static String buildMessage(String eventTag, String statusCode) {
        return getMessagePrefix() + eventTag + getSeparator() + statusCode;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);

        // Reports each loaded resource URL, together with the web view, under the load-resource
        // tag after the default handling has run.
        CreativeInfoManager.onResourceLoaded(getLoadResourceTag(), webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        CreativeInfoManager.onWebViewPageFinished(getPageFinishedTag(), webView, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // errorCode is one of WebViewClient's ERROR_ constants, so the message carries that
            // negative number as decimal text.
            String statusCode = String.valueOf(errorCode);

            String tag = getLegacyErrorTag();

            String message = buildMessage(tag, statusCode);

            listener.onError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called outside the try block so the default handling still runs if building or
        // delivering the message throws.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        try {
            // The framework calls this overload only on API 23 and above, where WebResourceError
            // exposes getErrorCode.
            String statusCode = String.valueOf(rerr.getErrorCode());

            String tag = getReceivedErrorTag();

            String message = buildMessage(tag, statusCode);

            listener.onError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onReceivedError(view, req, rerr);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            // Below Lollipop the code is an empty string, so the message ends with the separator
            // and nothing after it.
            String statusCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    String.valueOf(errorResponse.getStatusCode()) : "";

            String tag = getHttpErrorTag();

            String message = buildMessage(tag, statusCode);

            listener.onError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onReceivedHttpError(view, request, errorResponse);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // The logged text is the prefix followed by "true" or "false" from didCrash.
            Logger.e(logTag,
                    getRenderGoneMessagePrefix() + detail.didCrash());

            // didCrash is true when the renderer crashed and false when the system killed it, for
            // example to reclaim memory; the listener receives a different tag for each case.
            if (detail.didCrash()) {
                listener.onRenderGone(getRenderCrashedTag());
            } else {
                listener.onRenderGone(getRenderKilledTag());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Returning true marks the loss as handled so the app process is not killed
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest req) {

        // The default response, normally null so the WebView loads the request itself, is handed
        // to CreativeInfoManager together with the request. The WebView then uses whatever
        // CreativeInfoManager returns.
        WebResourceResponse resource = super.shouldInterceptRequest(view, req);

        return CreativeInfoManager.onWebViewResponseWithHeaders(getInterceptHeadersTag(), view, req, resource);
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String urlString) {
        // Older URL-only overload; it follows the same pattern as the request-based version above,
        // using the intercept tag.
        WebResourceResponse resource = super.shouldInterceptRequest(view, urlString);

        return CreativeInfoManager.onWebViewResponse(getInterceptTag(), view, urlString, resource);
    }
}
