package com.bytedance.sdk.openadsdk.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the SDK core's playable JS bridge: it keeps the page's settings and sends state and
 * events toward the page through its event listener; the page's method calls go to jsbridge.JsBridgeHandler.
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
        return handler().getHandlerNames();
    }

    public JSONObject callMethod(String name, JSONObject arg) throws Exception {
        return handler().callHandler(name, arg);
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

    // The bridge methods are the playable page's calls that jsbridge.JsBridgeHandler handles; it reads and
    // drives the bridge through the members below (the core's obfuscated names). Video and page
    // actions go to the listener as events named by the page's method; the video's state is what
    // the host last set.
    private JsBridgeHandler handler;
    public volatile JSONObject videoInfo = new JSONObject();
    public volatile JSONObject playState = new JSONObject();
    public volatile JSONObject videoStatus = new JSONObject();

    private synchronized JsBridgeHandler handler() {
        if (handler == null) handler = new JsBridgeHandler(this);
        return handler;
    }

    private void forward(String method, JSONObject params) {
        if (!destroyed && listener != null) listener.onEvent(method, params);
    }

    public Context a() {
        return context;
    }

    public void a(String event, JSONObject data) {
        send(event, data);
    }

    /** The app info the page asks for: the settings given to the bridge. */
    public JSONObject n() {
        try {
            return new JSONObject(settings.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public String g() {
        CharSequence label = context == null ? null : context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public JSONObject k() {
        return settings.optJSONObject("ad_info");
    }

    public String d() {
        return settings.optString("device_id");
    }

    public String e() {
        return android.os.Build.MODEL;
    }

    public String f() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** Extra device fields for the page; none here. */
    public java.util.Map<String, String> b() {
        return new java.util.HashMap<>();
    }

    public boolean i() {
        return settings.optBoolean("audio_enabled") && !settings.optBoolean("muted");
    }

    public boolean h() {
        android.os.PowerManager pm = context == null ? null : (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    public JSONObject m() {
        return videoInfo;
    }

    public JSONObject c() {
        return playState;
    }

    public JSONObject o() {
        return videoStatus;
    }

    public void p() {
        forward(JsBridgeHandler.methodPause(), null);
    }

    public void b(String name, JSONObject data) {
        forward(name, data);
    }

    public void c(JSONObject params) {
        forward(JsBridgeHandler.methodStartVideo(), params);
    }

    public void d(JSONObject params) {
        forward(JsBridgeHandler.methodPauseVideo(), params);
    }

    public void e(JSONObject params) {
        forward(JsBridgeHandler.methodSeekVideo(), params);
    }

    public void s() {
        forward(JsBridgeHandler.methodClose(), null);
    }

    public void b(JSONObject params) {
        forward(JsBridgeHandler.methodSetOrientation(), params);
    }

    public JsBridgeListener l() {
        return listener;
    }
}
