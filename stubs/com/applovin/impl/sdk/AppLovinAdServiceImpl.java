package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Stand-in for the AppLovin SDK's ad service. There is no ad server here, so every load answers
 * no fill (204) on the main thread.
 */
public class AppLovinAdServiceImpl {

    public void loadNextIncentivizedAd(String zoneId, final AppLovinAdLoadListener listener) {
        AppLovinSdkUtils.runOnUiThread(true, new Runnable() {
            @Override
            public void run() {
                listener.failedToReceiveAd(204);
            }
        });
    }

    /** The custom post body the app set for the next ad request (none here). */
    public org.json.JSONObject getAndResetCustomPostBody() {
        return null;
    }

    /** The custom query parameters the app set for the next ad request (none here). */
    public java.util.Map<String, String> getAndResetCustomQueryParams() {
        return new java.util.HashMap<>();
    }
}
