/*
 * Implements WebViewCallback so that each callback writes one fixed log line and does nothing else
 * with its arguments. Tags and messages come from static getters that decrypt a stored string on
 * every call. Every tag getter passes the same input pair, so all lines share one tag and differ
 * only in message. shouldOverrideUrlLoading is the only method that returns a value, and it
 * returns true for every URL.
 */
package com.mbridge.msdk.mbsignalcommon.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.WebViewCallback;

import obfuscation.runtime.strings.StringDecryptor;

public class WebViewLogClient implements WebViewCallback {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        Logger2.log(getShouldOverrideTag(), getShouldOverrideMessage());
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The progress value is not included in the log line.
        Logger2.log(getProgressChangedTag(), getProgressChangedMessage());
    }

    @Override
    public final void onScaleChanged(WebView view, int newProgress) {
        // Neither the view nor the int argument is logged.
        Logger2.log(getScaleTag(), getScaleMessage());
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Neither the URL nor the favicon is logged, and a null favicon is never touched.
        Logger2.log(getPageStartedTag(), getPageStartedMessage());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only the fixed message is logged, not the URL.
        Logger2.log(getPageFinishedTag(), getPageFinishedMessage());
    }

    @Override
    public void onPageProgress(WebView view, int newProgress) {
        Logger2.log(getPageProgressTag(), getPageProgressMessage());
    }

    @Override
    public void onFirstPaint(WebView view) {
        Logger2.log(getVisibleTag(), getVisibleMessage());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The error code, description and failing URL are dropped, and only the fixed message is
        // logged.
        Logger2.log(getErrorTag(), getErrorMessage());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler is neither proceeded nor cancelled here; only a log line is written.
        Logger2.log(getSslErrorTag(), getSslErrorMessage());
    }

    public void onRequestError(WebView view, String url, String message, int statusCode, int errorCode) {
        // None of the status, error code, URL or message arguments reach the log.
        Logger2.log(getHttpErrorTag(), getHttpErrorMessage());
    }

    public void onJsCallback(Object webView, String callbackStr) {
        // The callback string is not logged.
        Logger2.log(getJsCallbackTag(), getJsCallbackMessage());
    }

    public void onSignalSent(Object windVaneWebView) {
        // Logs a fixed line whatever web-view object is passed, including null.
        Logger2.log(getSignalSentTag(), getSignalSentMessage());
    }

    /**
     * Same input pair as every other tag getter, so the tag matches theirs.
     */
    public static String getPageStartedTag(){
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87","727b08dd372e6e10");
    }

    /**
     * Each message getter uses its own ciphertext with the shared key.
     */
    public static String getScaleMessage(){
        return StringDecryptor.decrypt("b9732f0070f7d1e79779f8e1343121bcd6d6ca47a4e00b30533293abe4bec21d","727b08dd372e6e10");
    }

    public static String getHttpErrorMessage(){
        return StringDecryptor.decrypt("a18e7eea0280cf904b8df03cca64cfad","727b08dd372e6e10");
    }

    public static String getSslErrorMessage(){
        return StringDecryptor.decrypt("3753a1ce9f0e97d624a66131264a23c0f0b626e3e4089dc8dc46fe318cd17951","727b08dd372e6e10");
    }

    public static String getJsCallbackTag(){
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87","727b08dd372e6e10");
    }

    public static String getPageProgressTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getSignalSentMessage() {
        return StringDecryptor.decrypt("c3c14910347ef63e61b3a36834e24f25f45576dfca2b75eaaa1a2351dcf4af20", "727b08dd372e6e10");
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("99a494ec7cdf3951f194058eb7c2efcc", "727b08dd372e6e10");
    }

    public static String getSignalSentTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getHttpErrorTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getSslErrorTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getShouldOverrideMessage() {
        return StringDecryptor.decrypt("23a82f3e2014b851852dbe745c8235b9c7ec83a2386451200a812660ed627b0c", "727b08dd372e6e10");
    }

    public static String getPageFinishedTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getPageFinishedMessage() {
        return StringDecryptor.decrypt("9db219a14929d85245dd2c8da61a33e8", "727b08dd372e6e10");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getProgressChangedMessage() {
        return StringDecryptor.decrypt("afafde3fd5b63b9e6c8451c828b09472188db87d7bf2e9e49cbee772a4ed9ab8", "727b08dd372e6e10");
    }

    public static String getPageStartedMessage() {
        return StringDecryptor.decrypt("c44ca41cecdb9dc241d2e16d539958fd", "727b08dd372e6e10");
    }

    public static String getPageProgressMessage() {
        return StringDecryptor.decrypt("afa370b292165f9f716eb89323b0fe5b", "727b08dd372e6e10");
    }

    public static String getVisibleTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getVisibleMessage() {
        return StringDecryptor.decrypt("1d4d13703093a27ca0106c3221764e12d0ae7820625e1c9b4de9a3bf80e3b6ea", "727b08dd372e6e10");
    }

    public static String getShouldOverrideTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getScaleTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    public static String getProgressChangedTag() {
        return StringDecryptor.decrypt("55b8ee543124d489fdd22782ff017a8573679dbe7604dd21d32e137ab4689b87", "727b08dd372e6e10");
    }

    /**
     * Last message getter, paired with getJsCallbackTag in onJsCallback.
     */
    public static String getJsCallbackMessage() {
        return StringDecryptor.decrypt("aa19b8f79b894a6bae35d5ce9a2bccbef45576dfca2b75eaaa1a2351dcf4af20", "727b08dd372e6e10");
    }
}
