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

    /** Tracks an ad's impression (no tracking server here: nothing is sent). */
    public void trackImpression(com.applovin.impl.sdk.ad.e_2 ad) {
    }

    /** Tracks the end of an ad's video (nothing is sent here). */
    public void trackVideoEnd(com.applovin.impl.sdk.ad.e_2 ad, long secondsOnScreen, int percentViewed, boolean fullyWatched) {
    }

    /** Tracks the close of a full-screen ad (nothing is sent here). */
    public void trackFullScreenAdClosed(com.applovin.impl.sdk.ad.e_2 ad, long msSinceLastInteraction, java.util.List<Long> skipIntervals, long playedMillis, boolean orientationChanged, int orientation) {
    }

    /** Tracks a click on an ad's video (nothing is sent here) and opens its click URL. */
    public void trackAndLaunchVideoClick(com.applovin.impl.sdk.ad.e_2 ad, android.net.Uri clickUri, android.graphics.PointF point, boolean overlayClick, Object presenter, android.content.Context context) {
        com.applovin.impl.sdk.utils.LinkOpener.open(clickUri, context, ad.getSdk());
    }
}
