/*
 * Passes the JSON of an asynchronous bridge call to AdPresenter.handleExtraData. register adds a
 * factory under getActionName that creates one handler per call. Each handler keeps the presenter
 * only weakly, and onExecute calls fail instead when the presenter has been collected.
 */
package com.bytedance.sdk.openadsdk.bridge;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.bridge.AsyncBridgeMethod;
import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.openadsdk.core.AdPresenter;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ExtraDataHandler extends AsyncBridgeMethod<JSONObject, JSONObject>{
    /**
     * Weak reference, so the handler never extends the presenter's lifetime.
     */
    private final WeakReference<AdPresenter> ref;
    
    public ExtraDataHandler(AdPresenter adPresenter) {
        this.ref = new WeakReference<>(adPresenter);
    }
    
    public static void register(BridgeClient bridgeClient, final AdPresenter adPresenter) {
        TaskFactory taskFactory = new TaskFactory() {
            @Override
            public AsyncBridgeMethod create() {
                return new ExtraDataHandler(adPresenter);
            }
        };
        bridgeClient.addAsyncMethod(getActionName(), taskFactory);
    }
    
    @Override
    protected void performRun() {
    }

    @Override
    protected void onExecute(
        @NonNull JSONObject jsonObject,
        @NonNull BridgeRequestContext requestContext) throws Exception {
        
        // Read once into a local so that the null check and the call below act on the same object.
        AdPresenter adPresenter = ref.get();
        if (adPresenter == null) {
            fail();
            return;
        }
        
        adPresenter.handleExtraData(jsonObject);
    }
    
    @NonNull
    public static String getActionName() {
        return StringDecryptor.decrypt("3707bfdc3b34256857d41c0d3e1b8a97", "32c86b382540f824");
    }

}
