package com.ironsource.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives the bridge's events (with JSON data) and messages (with text data and session id).
 */
public interface BridgeListener {
    void onEvent(String event, JSONObject data);

    void onMessage(String event, String data, String sessionId);
}
