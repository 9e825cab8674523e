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

    private com.applovin.impl.sdk.utils.aa response;
    private com.applovin.impl.cache2.AdResponseContext context;

    /** A fetched video-ad XML document: it joins the context and the ad is built from it (task w). */
    public static u a(com.applovin.impl.sdk.utils.aa response, com.applovin.impl.cache2.AdResponseContext context, AppLovinAdLoadListener listener, o sdk) {
        u task = new u(listener, sdk);
        task.response = response;
        task.context = context;
        return task;
    }

    @Override
    public void run() {
        if (context == null) {
            listener.failedToReceiveAd(204);
            return;
        }
        context.getItems().add(response);
        f.G().a(new w(context, listener, f));
    }
}
