/*
 * Handles an asynchronous close request from the bridge. register installs a factory under
 * getActionName that makes a new CloseHandler per call, and each one holds the presenter weakly.
 * onExecute first notifies the AdCoreManager singleton, then closes the presenter, or logs an
 * error and calls fail when the presenter has been collected.
 */
package com.bytedance.sdk.openadsdk.bridge;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.bridge.AsyncBridgeMethod;
import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdPresenter;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class CloseHandler extends AsyncBridgeMethod<JSONObject, JSONObject> {
    private final WeakReference<AdPresenter> ref;
    
    public CloseHandler(AdPresenter adPresenter) {
        ref = new WeakReference<>(adPresenter);
    }
    
    /**
     * The anonymous factory captures adPresenter strongly for as long as the factory is kept; only
     * the created handlers rely on the weak reference.
     */
    public static void register(BridgeClient bridgeClient, final AdPresenter adPresenter) {
        TaskFactory taskFactory = new TaskFactory() {
            @Override
            public AsyncBridgeMethod create() {
                return new CloseHandler(adPresenter);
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
        
        // Runs before the presenter check, so the core manager learns of the close even when the
        // call then fails.
        AdCoreManager.getInstance().handleClose();
        
        AdPresenter adPresenter = ref.get();
        if (adPresenter == null) {
            // The tag and message come from the static getters below and are computed again on
            // every call.
            Logger2.e(getLogTag(), getErrorMessage());
            fail();
            return;
        }
        
        adPresenter.close();
    }
    

    @NonNull
    public static String getErrorMessage() {
        return StringDecryptor.decrypt("8dbba09a1643c5407bd8de0fb5238cbb", "bc527ab2cbc70b05");
    }

    @NonNull
    public static String getLogTag() {
        return StringDecryptor.decrypt("cbc3c017e1dbb2cd65f891f58a5bef3cb2e4692617ddc932098742356b8084b1e40ad0b1c6f90272e0e526f8b415a85d", "bc527ab2cbc70b05");
    }

    @NonNull
    public static String getActionName() {
        return StringDecryptor.decrypt("a28ea9410b288502f336f7d093c5ac85130af1f1506d4f5edd1e79af73205d4c", "bc527ab2cbc70b05");
    }
    
}
