package com.bytedance.sdk.openadsdk.events;

import org.json.JSONObject;

/** Sends a named event with its parameters on to the page. */
public interface EventDispatcher {

    void dispatch(String eventName, JSONObject params);
}
