package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.callback.AdCallback;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the SDK core's JS-bridge host (the presenter behind an ad WebView). It keeps what
 * the page hands it and answers each bridge message with nothing.
 */
public class AdPresenter {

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

    public AdPresenter(AdModel adModel) {
        this.adModel = adModel;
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

    public void close() {
        closed = true;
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
}
