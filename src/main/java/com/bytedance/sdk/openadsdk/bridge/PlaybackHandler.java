/*
 * Answers a synchronous bridge call that sets a playback value on the presenter. handle clamps the
 * requested value against the one in the presenter's AdModel and applies it only when the enable
 * flag is 1. It returns JSON with a result code and the value used. Unlike the async handlers, one
 * instance registered with addSyncMethod serves every call.
 */
package com.bytedance.sdk.openadsdk.bridge;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.bridge.BridgeClient;
import com.bytedance.sdk.component.bridge.BridgeRequestContext;
import com.bytedance.sdk.component.bridge.JsHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdPresenter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class PlaybackHandler extends JsHandler<JSONObject, JSONObject>{
    private final WeakReference<AdPresenter> ref;
    
    public PlaybackHandler(AdPresenter adPresenter) {
        this.ref = new WeakReference<>(adPresenter);
    }
    
    public static void register(BridgeClient bridgeClient, final AdPresenter adPresenter) {
        PlaybackHandler handler = new PlaybackHandler(adPresenter);
        bridgeClient.addSyncMethod(getActionName(), handler);
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, BridgeRequestContext requestContext) throws Exception {
        String valueKey = getValueKey();
        JSONObject data = new JSONObject();
        // With no presenter, the reply is an empty object that carries neither the result key nor
        // the value key.
        if (ref == null || ref.get() == null) {
            return data;
        }
        
        AdPresenter adPresenter = ref.get();
        AdModel ad = adPresenter.getAdModel();
        try {
            // 开关，默认开启
            int enable = jsonObject.optInt(getEnableKey(), 1);
            // A missing flag counts as 1. Any other number, 0 or 2 alike, skips applying the value
            // but still reports it, with result -1.
            boolean ss = enable == 1;
            
            // -1 marks the value as absent from the request.
            int size = jsonObject.optInt(valueKey, -1);
            
            // 广告配置中的值
            int cs = ad != null ? ad.getPlaybackValue() : 0;
            
            // 两者都有效时取较小值
            if (size >= 0 && cs >= 0) {
                // For example, request 30 with config 20 gives 20. An absent request with config
                // 15 gives 15, and with config -1 gives 0. Request 10 with config -1 matches
                // neither branch and stays 10. With no AdModel the config is 0, so any request
                // becomes 0.
                size = Math.min(size, cs);
            } else if (size < 0) {
                // 未传入时使用配置的值，配置无效时为 0
                size = cs >= 0 ? cs : 0;
            }

            if (ss) {
                adPresenter.setPlaybackValue(size);
            }
            
            data.put(getResultKey(), ss ? 0 : -1);
            data.put(valueKey, size);
        } catch (JSONException e) {
            // Reached only if a put fails; the reply then holds only the keys added before the
            // failure.
            String message = e.getMessage();
            Logger2.e(getLogTag(), message);
        }
        
        return data;
    }
    
    @NonNull
    public static String getResultKey() {
        return StringDecryptor.decrypt("5469d4127155ee0fb5c967011690a935", "4bcb4d8ec6966fd0");
    }

    @NonNull
    public static String getValueKey() {
        return StringDecryptor.decrypt("7d9fe5aebefdd25077701fd8dfde6320", "4bcb4d8ec6966fd0");
    }

    @NonNull
    public static String getLogTag() {
        return StringDecryptor.decrypt("1fa2b33a2d478436cf3146831a309aa55716dd6d241e08c7a476f46fdf95ea42", "4bcb4d8ec6966fd0");
    }

    @NonNull
    public static String getEnableKey() {
        return StringDecryptor.decrypt("01dbd2313c61b0e0f993786fcae8ca69", "4bcb4d8ec6966fd0");
    }

    @NonNull
    public static String getActionName() {
        return StringDecryptor.decrypt("46641a1750e06aa893ab97b748faf27d1007194d33862343151850a1eae77ad1", "4bcb4d8ec6966fd0");
    }

}
