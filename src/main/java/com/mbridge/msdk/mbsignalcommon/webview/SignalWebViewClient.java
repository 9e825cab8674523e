/*
 * Handles each WebViewListener callback shown by writing one Logger2 entry, pairing a tag and a
 * message that each come from a static getter. Every tag getter passes the same two arguments to
 * StringDecryptor.decrypt, so all callbacks log under one tag, while each message getter has its
 * own first argument. Except for shouldOverrideUrlLoading, which returns true, the callbacks leave
 * the WebView, their parameters and the SSL handler untouched. Because the class is public and not
 * final, subclasses can override single callbacks to act on events.
 */
package com.mbridge.msdk.mbsignalcommon.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewListener;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Default implementation of WebViewListener with logging.
 */
public class SignalWebViewClient implements WebViewListener {

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        // Logs a fixed message only; the progress value is not part of the entry.
        Logger2.log(getProgressTag(), getProgressMessage());
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // errorCode, description and failingUrl are not included in the log entry.
        Logger2.log(getReceivedErrorTag(), getReceivedErrorMessage());
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // The url and favicon are ignored.
        Logger2.log(getPageStartedTag(), getPageStartedMessage());
    }

    @Override
    public void onPageStatusChanged(WebView webView, int status) {
        // The status value is not logged.
        Logger2.log(getPageStatusTag(), getPageStatusMessage());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger2.log(getShouldOverrideTag(), getShouldOverrideMessage());
        // Returning true tells the WebView the host has handled the URL, so the WebView does not
        // load it itself.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Only a log entry is written; neither the handler nor the error is used.
        Logger2.log(getSslErrorTag(), getSslErrorMessage());
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The finished url is not logged.
        Logger2.log(getPageFinishedTag(), getPageFinishedMessage());
    }

    @Override
    public void onPageChanged(WebView webView, int index) {
        // The page index is not logged.
        Logger2.log(getPageChangedTag(), getPageChangedMessage());
    }

    @Override
    public void onWebViewReady(WebView webView) {
        // Logs only; the WebView is not configured or touched here.
        Logger2.log(getWebViewReadyTag(), getWebViewReadyMessage());
    }

    /**
     * Uses the same two arguments as every other tag getter, so each tag getter returns the same
     * string.
     */
    public static String getProgressTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    /**
     * Each message getter uses its own first argument with the key argument shared by the whole
     * class.
     */
    public static String getProgressMessage() {
        return StringDecryptor.decrypt("e429f75ac32b61bda5eedd6d85d457a8aa7096fc5918482ada0d4b8062b80d01", "34e541bcba307ed8");
    }

    public static String getReceivedErrorTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getReceivedErrorMessage() {
        return StringDecryptor.decrypt("cba8fe869b08827d08cfd50e339912ff", "34e541bcba307ed8");
    }

    public static String getPageStartedTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getPageStartedMessage() {
        return StringDecryptor.decrypt("a3c5a6c304fe9f5bc5e23111eb062c07", "34e541bcba307ed8");
    }

    public static String getPageStatusTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getPageStatusMessage() {
        return StringDecryptor.decrypt("fb23b0229221855d62a34bd339dbe4c74aca4bc812e012f7fc804e045eba34c7", "34e541bcba307ed8");
    }

    public static String getShouldOverrideTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getShouldOverrideMessage() {
        return StringDecryptor.decrypt("8e0903e32d813671a60b8b2daa4303a4512c422f5eae36a6c3fe5c919a7817bd", "34e541bcba307ed8");
    }

    public static String getSslErrorTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getSslErrorMessage() {
        return StringDecryptor.decrypt("6438fda8ea91eb84d85da7d92d47ae7b26e35fd6253dbaca6b509d3ad7bf26af", "34e541bcba307ed8");
    }

    public static String getPageFinishedTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getPageFinishedMessage() {
        return StringDecryptor.decrypt("1df5198e8c677f5454727eb5822d7de7", "34e541bcba307ed8");
    }

    public static String getPageChangedTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getPageChangedMessage() {
        return StringDecryptor.decrypt("f26e109f3a153605437ef49a026e7115", "34e541bcba307ed8");
    }

    public static String getWebViewReadyTag() {
        return StringDecryptor.decrypt("03f4f161ae90e515eb2530a5906429a0", "34e541bcba307ed8");
    }

    public static String getWebViewReadyMessage() {
        // Called only by onWebViewReady in this class; being public static, other code can read
        // the same text.
        return StringDecryptor.decrypt("63d34f42b8b246aaeeff1699757ad1f25f4602f39d3a482aab1424e0503707f0", "34e541bcba307ed8");
    }
}
