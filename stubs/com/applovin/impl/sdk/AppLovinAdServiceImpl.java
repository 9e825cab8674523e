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
}
