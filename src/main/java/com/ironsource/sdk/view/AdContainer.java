package com.ironsource.sdk.view;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app ad WebView container, driven by the controller's commands.
 */
public interface AdContainer {
    WebView getWebView();

    void finishSession(String successEvent, String errorEvent);

    void handleCommand(String command, String args, String callbacks);

    void handleResult(JSONObject result, String success, String fail);

    void dispatchCommand(JSONObject command, String success, String fail) throws JSONException;

    /**
     * Told when the ad's page fails to load (onError) or its render process is gone (onRenderGone).
     */
    interface ErrorListener {
        void onError(String message);

        void onRenderGone(String reason);
    }
}
