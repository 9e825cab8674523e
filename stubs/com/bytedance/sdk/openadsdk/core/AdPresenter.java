package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.adexpress.webview.WebClientHandler;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.callback.AdCallback;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.webclient.Releasable;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the SDK core's JS-bridge host (the presenter behind an ad WebView). It keeps what
 * the page hands it and answers each bridge message with nothing.
 */
public class AdPresenter implements WebClientHandler {

    public static class BridgeMessage {
        public String signature;
        public String methodName;
        public JSONObject argument;
    }

    private final AdModel adModel;
    private int playbackValue = -1;
    private boolean closed;
    private JSONObject lastData;
    private int bridgeCalls;
    private Uri lastUri;

    private SSWebView webView;
    private Releasable releaseCallback;

    public AdPresenter(AdModel adModel) {
        this.adModel = adModel;
    }

    public AdPresenter(Context context) {
        this.adModel = null;
    }

    public AdPresenter setWebView(SSWebView webView) {
        this.webView = webView;
        return this;
    }

    public AdPresenter setReleaseCallback(Releasable callback) {
        this.releaseCallback = callback;
        return this;
    }

    public void bindWebView(SSWebView webView) {
        this.webView = webView;
    }

    public SSWebView getWebView() {
        return webView;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public JSONObject handleBridgeMessage(BridgeMessage message, int type) {
        lastData = message.argument;
        return null;
    }

    public void handleAdInfo(JSONObject json, AdCallback callback) {
        lastData = json;
    }

    public void handleExtraData(JSONObject json) {
        lastData = json;
    }

    public void handleBridgeData(JSONObject json) {
        lastData = json;
    }

    public void handleUri(Uri uri) {
        lastUri = uri;
    }

    public Uri getLastUri() {
        return lastUri;
    }

    public void onBridgeCall() {
        bridgeCalls++;
    }

    public void setPlaybackValue(int value) {
        playbackValue = value;
    }

    public int getPlaybackValue() {
        return playbackValue;
    }

    /** Closing hands the WebView back to whoever lent it. */
    public void close() {
        closed = true;
        if (releaseCallback != null) {
            releaseCallback.release();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public JSONObject getLastData() {
        return lastData;
    }

    public int getBridgeCalls() {
        return bridgeCalls;
    }

    /** Whether the page's navigation is taken over by the presenter; the host sets it. */
    public boolean intercepted;

    public boolean isIntercepted() {
        return intercepted;
    }
}
