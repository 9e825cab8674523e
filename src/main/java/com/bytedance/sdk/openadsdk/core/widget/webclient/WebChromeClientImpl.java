/*
 * Intercepts messages a page writes to the browser console. A message that parses as a URI with
 * the custom scheme is handed to AdUtils.handleSchemeUri, together with the AdPresenter given at
 * construction, so page script can send commands by logging. Page-load progress is also passed on
 * to an optional WebPageTracker.
 */
package com.bytedance.sdk.openadsdk.core.widget.webclient;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.core.AdPresenter;
import com.bytedance.sdk.openadsdk.event.WebPageTracker;
import com.bytedance.sdk.openadsdk.utils.AdUtils;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Treats console messages whose URI scheme matches a custom scheme as commands passed to
 * AdUtils.handleSchemeUri with the bridge. Other messages get default handling.
 */
public class WebChromeClientImpl extends WebChromeClient {
    @NonNull
    public static String getCustomScheme() {
        return StringDecryptor.decrypt("6fbedafd8d9e3326938c832c893547dc","241e405895279403");
    }
    private final static String logTag = WebChromeClient.class.getSimpleName();
    private final AdPresenter bridge;
    private WebPageTracker progressListener;

    public WebChromeClientImpl(AdPresenter bridge, WebPageTracker progressListener) {
        this.bridge = bridge;
        this.progressListener = progressListener;
    }

    /**
     * The parsed scheme is lower-cased before the comparison, so the value from getCustomScheme
     * must itself be lower-case to ever match. A message with no scheme gives null, and
     * equals(null) is false. Any exception from parsing or from the handler is swallowed and
     * reported as false, so the caller falls back to default console handling.
     */
    private boolean handleCustomScheme(@NonNull String message) {
        try {
            Uri uri = Uri.parse(message);
            String scheme = uri.getScheme();
            if (null != scheme) {
                scheme = scheme.toLowerCase();
            }
            if (getCustomScheme().equals(scheme)) {
                AdUtils.handleSchemeUri(uri, bridge);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * In this older overload the scheme is handled, but super is still called in every case, so
     * even a command message reaches default handling.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (!TextUtils.isEmpty(message)) {
            handleCustomScheme(message);
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // The tracker may be null; progress then goes only to the base class.
        if (progressListener != null) {
            progressListener.onProgressChanged(webView, progress);
        }
    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }

    /**
     * Returning true after a handled command tells WebView the message was consumed. Unhandled,
     * empty or null messages go to super.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (null != consoleMessage && !TextUtils.isEmpty(consoleMessage.message())) {
            if (handleCustomScheme(consoleMessage.message())) {
                return true;
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
