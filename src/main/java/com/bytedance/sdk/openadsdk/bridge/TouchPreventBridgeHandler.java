/*
 * Lets script code turn touch-event blocking on an SSWebView on or off through one synchronous
 * method. register binds the name from getBridgeName51 to a handler that holds the web view only
 * weakly. Each call reads a boolean flag from the argument and applies it with
 * setIsPreventTouchEvent. It then replies with a JSON object whose status key is true only when
 * the flag was applied.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.bridge.JsHandler;
import com.bytedance.sdk.component.widget.SSWebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class TouchPreventBridgeHandler extends JsHandler<JSONObject, JSONObject> {
    /**
     * Held weakly so the registration does not keep the web view alive. Once the web view is
     * collected, calls report false instead of failing.
     */
    private WeakReference<SSWebView> webViewRef;

    public static String getBridgeName49() { return StringDecryptor.decrypt("7111a8ec751914c10f50e0e815d5a06a", "dd039316211a4702"); }
    public static String getBridgeName50() { return StringDecryptor.decrypt("b1cfdcbace13b261c3f82a5de81daedb", "dd039316211a4702"); }
    public static String getBridgeName51() { return StringDecryptor.decrypt("f71c2ed161e5e8fadc8c991b6e2d03ba5a1623364d4b6ec7b9a72a869b4ec772", "dd039316211a4702"); }

    public TouchPreventBridgeHandler(SSWebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public static void register(BridgeClient bridgeClient, SSWebView webView) {
        TouchPreventBridgeHandler handler = new TouchPreventBridgeHandler(webView);
        bridgeClient.addSyncMethod(getBridgeName51(), handler);
    }

    @Override
    public JSONObject handle(JSONObject from, BridgeRequestContext bridgeRequestContext) throws Exception {
        // The status key is computed once per call and used by all three reply branches.
        String fieldReturnStatus = getBridgeName49();
        JSONObject result = new JSONObject();
        try {
            // optBoolean yields false when the key is absent, so a call without the flag turns
            // prevention off.
            boolean isPrevent = from.optBoolean(getBridgeName50(), false);
            SSWebView webView = webViewRef.get();
            // A cleared reference means the web view is gone. Nothing is changed, and the status
            // reports false.
            if (webView != null) {
                webView.setIsPreventTouchEvent(isPrevent);
                result.put(fieldReturnStatus, true);
            } else {
                result.put(fieldReturnStatus, false);
            }
        } catch (Throwable ignored) {
            result.put(fieldReturnStatus, false);
        }
        return result;
    }
}
