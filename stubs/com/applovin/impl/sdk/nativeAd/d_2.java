package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.o;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's native ad rendering task. There is no native ad renderer here,
 * so running it reports no fill.
 */
public class d_2 implements Runnable {
    private final JSONObject adJson;
    private final AppLovinNativeAdLoadListener listener;

    public d_2(JSONObject adJson, AppLovinNativeAdLoadListener listener, o sdk) {
        this.adJson = adJson;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onNativeAdLoadFailed(AppLovinError.NO_FILL);
    }
}
