package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's video-ad XML response task (its descriptive copy,
 * sdk.task.AdLoadTask3, stays out with the video-ad XML model). There is no video-ad XML
 * processing here, so running it reports no fill (204).
 */
public class u extends d_2 {
    private final AppLovinAdLoadListener listener;

    private u(AppLovinAdLoadListener listener, o sdk) {
        super("TaskProcessVastResponse", sdk);
        this.listener = listener;
    }

    public static u a(JSONObject adObject, JSONObject fullResponse, com.applovin.impl.sdk.ad.b_2 source, AppLovinAdLoadListener listener, o sdk) {
        return new u(listener, sdk);
    }

    @Override
    public void run() {
        listener.failedToReceiveAd(204);
    }
}
