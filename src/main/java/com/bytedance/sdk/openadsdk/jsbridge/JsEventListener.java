package com.bytedance.sdk.openadsdk.jsbridge;

import org.json.JSONObject;

/** Receives the events the playable bridge sends toward the page. */
public interface JsEventListener {

    void onJsEvent(String event, JSONObject json);
}
