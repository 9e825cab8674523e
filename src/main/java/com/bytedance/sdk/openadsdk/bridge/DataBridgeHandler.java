/*
 * Exposes one synchronous script method whose JSON argument is passed straight to
 * AdPresenter.handleBridgeData, and the method returns no data to the script.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.bridge.JsHandler;
import com.bytedance.sdk.openadsdk.core.AdPresenter;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class DataBridgeHandler extends JsHandler<JSONObject, JSONObject> {
    private final AdPresenter sdkCore;

    /**
     * The name register adds the handler under, computed by StringDecryptor.decrypt each time this
     * is called.
     */
    public static String getBridgeName52() { return StringDecryptor.decrypt("615f50d10048cbcabed01f4998a0342e", "5740e9c33a65ffb2"); }

    public DataBridgeHandler(AdPresenter sdkCore) {
        this.sdkCore = sdkCore;
    }


    public static void register(BridgeClient bridgeClient, AdPresenter sdkCore) {
        DataBridgeHandler handler = new DataBridgeHandler(sdkCore);
        bridgeClient.addSyncMethod(getBridgeName52(), handler);
    }

    @Override
    public JSONObject handle(JSONObject from, BridgeRequestContext bridgeRequestContext) throws Exception {
        // The argument object is passed by reference and the reply is always null, so any effect
        // comes from the presenter. Exceptions from handleBridgeData propagate through the throws
        // clause.
        sdkCore.handleBridgeData(from);
        return null;
    }
}
