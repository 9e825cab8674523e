package com.bytedance.sdk.openadsdk.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the SDK core's playable JS bridge: it keeps the page's settings and sends state and
 * events toward the page through its event listener. The bridge methods are the core's; this
 * stand-in offers none.
 */
public class JsBridge {

    private final Context context;
    private final WebView webView;
    private final JsEventListener eventListener;
    private final JsBridgeListener listener;
    private final JSONObject settings = new JSONObject();
    private boolean destroyed;

    private JsBridge(Context context, WebView webView, JsEventListener eventListener, JsBridgeListener listener) {
        this.context = context;
        this.webView = webView;
        this.eventListener = eventListener;
        this.listener = listener;
    }

    public static JsBridge create(Context context, WebView webView, JsEventListener eventListener, JsBridgeListener listener) {
        return new JsBridge(context, webView, eventListener, listener);
    }

    private JsBridge put(String key, Object value) {
        try {
            settings.put(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public JsBridge setPlayableUrl(String url) {
        return put("playable_url", url);
    }

    public JsBridge setDeviceId(String deviceId) {
        return put("device_id", deviceId);
    }

    public JsBridge setAppId(String appId) {
        return put("app_id", appId);
    }

    public JsBridge setAdInfo(JSONObject adInfo) {
        return put("ad_info", adInfo);
    }

    public JsBridge putExtra(String key, Object value) {
        return put(key, value);
    }

    public JsBridge setAppVersion(String version) {
        return put("app_version", version);
    }

    public JsBridge setChannel(String channel) {
        return put("channel", channel);
    }

    public JsBridge setDebug(boolean debug) {
        return put("debug", debug);
    }

    public JsBridge setMuted(boolean muted) {
        return put("muted", muted);
    }

    public JsBridge setPlayableConfig(String config) {
        return put("playable_config", config);
    }

    public JsBridge setAudioEnabled(boolean enabled) {
        return put("audio_enabled", enabled);
    }

    public Set<String> getMethodNames() {
        return Collections.emptySet();
    }

    public JSONObject callMethod(String name, JSONObject arg) throws Exception {
        return null;
    }

    public void callJs(String script) {
        if (webView != null && !destroyed) webView.loadUrl("javascript:" + script);
    }

    public void sendEvent(String event) {
        send(event, settings);
    }

    public void notifyEvent(int code, String name, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code).put("name", name).put("data", data);
        } catch (Exception ignored) {
        }
        send(name, json);
    }

    public void notifyState(boolean start, String action, int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("start", start).put("type", type);
        } catch (Exception ignored) {
        }
        send(action, json);
    }

    public void onPause() {
        send("pause", settings);
    }

    public void onResume() {
        send("resume", settings);
    }

    public void destroy() {
        destroyed = true;
    }

    private void send(String event, JSONObject json) {
        if (!destroyed && eventListener != null) eventListener.onJsEvent(event, json);
    }
}
