/*
 * Turns page-load callbacks from the interstitial activity's web view into state on that activity.
 * An SSL error or a load error sets the activity's loadFailed flag, and a load error also tells
 * the load listener and reports state 3 with the error description. When a page finishes and that
 * flag is unset, the activity gets state 1, its pending timeout is cancelled, the listener hears
 * of success, and the activity is told its content loaded. Nothing here clears loadFailed, so an
 * error before the finish blocks the success path.
 */
package com.mbridge.msdk.interstitial.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.mbridge.msdk.mbsignalcommon.webview.SignalWebViewClient;

import obfuscation.runtime.strings.StringDecryptor;

final class MBInterstitialWebViewClient extends SignalWebViewClient {
    final MBInterstitialActivity activity;

    MBInterstitialWebViewClient(MBInterstitialActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public final void onPageChanged(WebView view, int value) {
    }

    @Override
    public final void onPageStatusChanged(WebView view, int status) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the web view from following any navigation the page requests, so
        // links never replace the loaded page.
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only sets the flag here, which makes a later onPageFinished skip the success path; no
        // state is reported from this callback.
        this.activity.loadFailed = true;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            this.activity.loadFailed = true;
            if (this.activity.loadListener != null) {
                this.activity.loadListener.onLoadFailed(description);
            }

            MBInterstitialActivity.reportLoadState(this.activity, 3, description);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        try {
            if (!this.activity.loadFailed) {
                MBInterstitialActivity.reportLoadState(this.activity, 1, "");
                // The timeout is removed only when both the runnable and the handler exist, so the
                // timeout cannot fire after a successful finish.
                if (this.activity.timeoutRunnable != null && this.activity.handler != null) {
                    this.activity.handler.removeCallbacks(this.activity.timeoutRunnable);
                }

                if (this.activity.loadListener != null) {
                    this.activity.loadListener.onLoadSucceeded();
                }

                // Only pages whose mIsMBPage flag is false get delayedTask, 2000 ms after the
                // finish.
                if (!this.activity.mIsMBPage) {
                    this.activity.handler.postDelayed(this.activity.delayedTask, 2000L);
                }
                MBInterstitialActivity.onContentLoaded(this.activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If any step of the success path throws, the listener is sent the fixed message from
            // getPageErrorMessage, even if onLoadSucceeded has already run.
            if (this.activity.loadListener != null) {
                this.activity.loadListener.onLoadFailed(getPageErrorMessage());
            }

        }

    }

    public static String getPageErrorMessage() {
        return StringDecryptor.decrypt("35839e6d4b4554332481658b9f69799f1d488a4cf30baff12e0c8a7573193bb1", "876c2abfcb4d88e0");
    }
}
