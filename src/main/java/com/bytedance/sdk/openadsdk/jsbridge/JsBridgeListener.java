/*
 * Base callback for a JS bridge whose every event method has an empty default body, so subclasses
 * override only the events they handle. getPolicy returns PlayableEnv.DEFAULT unless a subclass
 * replaces it.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import org.json.JSONObject;

public abstract class JsBridgeListener {

    public PlayableEnv getPolicy() {
        return PlayableEnv.DEFAULT;
    }

    /**
     * 错误
     *
     * @param code    错误码
     * @param message 错误信息
     */
    public void onError(int code, String message) {

    }

    public void onEvent(String method, JSONObject jsonObject) {

    }

    public void onResponse(JSONObject jsonObject) {

    }

    public void onStart() {

    }

    public void onStatus(JSONObject jsonObject) {

    }

    public void onProgress(JSONObject jsonObject) {

    }

    public void onComplete(JSONObject jsonObject) {

    }

    public void onClick(JSONObject jsonObject) {

    }

    public void onShow(JSONObject jsonObject) {

    }

    public void onPlayableReady() {

    }

    public void onReportStats(JSONObject jsonObject) {

    }
}
