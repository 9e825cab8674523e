package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's ad request task for a bid. There is no ad server here, so
 * running it reports no fill (204).
 */
public class v extends SdkTask {
    private final AppLovinAdLoadListener listener;

    public v(JSONObject request, JSONObject postBody, com.applovin.impl.sdk.ad.b_2 source, AppLovinAdLoadListener listener, o sdk) {
        super("TaskProcessBid", sdk);
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.failedToReceiveAd(204);
    }
}
