/*
 * Forwards an asynchronous bridge call to an AdPresenter's handleAdInfo. register installs a
 * factory on the BridgeClient under getActionName, so each call gets a fresh AdInfoHandler that
 * holds the presenter weakly. onExecute then passes the request JSON and an empty AdCallback to
 * the presenter, or calls fail when the presenter has already been collected.
 */
package com.bytedance.sdk.openadsdk.bridge;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.bridge.AsyncBridgeMethod;
import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.openadsdk.callback.AdCallback;
import com.bytedance.sdk.openadsdk.core.AdPresenter;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdInfoHandler extends AsyncBridgeMethod<JSONObject, JSONObject>{
    /**
     * Weak so that a pending handler never extends the presenter's lifetime; get() returns null
     * once the presenter is collected.
     */
    private final WeakReference<AdPresenter> ref;
    
    public AdInfoHandler(AdPresenter adPresenter) {
        this.ref = new WeakReference<>(adPresenter);
    }
    
    /**
     * The anonymous factory captures adPresenter strongly for as long as the factory itself is
     * kept; only the handlers it creates use the weak reference.
     */
    public static void register(BridgeClient bridgeClient, final AdPresenter adPresenter) {
        TaskFactory taskFactory = new TaskFactory() {
            @Override
            public AsyncBridgeMethod create() {
                return new AdInfoHandler(adPresenter);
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
        AdPresenter adPresenter = ref.get();
        if (adPresenter == null) {
            fail();
            return;
        }
        
        adPresenter.handleAdInfo(jsonObject, new AdCallback() {
        });
    }
    
    @NonNull
    public static String getActionName() {
        return StringDecryptor.decrypt("ad3652f42cdf130f4ff573df728647f7", "57d8cc9fed77db83");
    }

}
