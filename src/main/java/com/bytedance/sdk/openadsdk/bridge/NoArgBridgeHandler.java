/*
 * Registers one synchronous script method that ignores its JSON argument, signals
 * AdPresenter.onBridgeCall and returns null to the script.
 */
package com.bytedance.sdk.openadsdk.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.bridge.JsHandler;
import com.bytedance.sdk.openadsdk.core.AdPresenter;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class NoArgBridgeHandler extends JsHandler<JSONObject, JSONObject> {
    private final AdPresenter sdkCore;

    /**
     * The name under which register adds the handler, computed from fixed arguments by
     * StringDecryptor.decrypt each time it is called.
     */
    public static String getBridgeName48() { return StringDecryptor.decrypt("54854634a3ef217fb96bde618b3606ba373c87af7a5d9cbab46de155be590721", "e39c1d008743d488"); }

    public NoArgBridgeHandler(AdPresenter sdkCore) {
        this.sdkCore = sdkCore;
    }

    /**
     * 注册至 bridge client.
     *
     * @param bridgeClient bridge client
     * @param sdkCore Sdk core
     */
    public static void register(BridgeClient bridgeClient, AdPresenter sdkCore) {
        // A single handler holds the presenter, and register adds it under exactly one name.
        NoArgBridgeHandler handler = new NoArgBridgeHandler(sdkCore);
        bridgeClient.addSyncMethod(getBridgeName48(), handler);
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject from,
            @NonNull BridgeRequestContext bridgeRequestContext) throws Exception {
        // Neither the argument nor the request context is read, so any payload sent with the call
        // is dropped. The null return gives the script no result object.
        sdkCore.onBridgeCall();
        return null;
    }
}
