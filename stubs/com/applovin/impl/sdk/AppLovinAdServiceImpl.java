package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.AdZone;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.task.ZoneAdLoadTask;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Stand-in for the AppLovin SDK's ad service: a rewarded load hands its zone to the SDK's own
 * ZoneAdLoadTask on the task queue.
 */
public class AppLovinAdServiceImpl {
    private final o sdk;

    public AppLovinAdServiceImpl(o sdk) {
        this.sdk = sdk;
    }

    public void loadNextIncentivizedAd(String zoneId, AppLovinAdLoadListener listener) {
        sdk.G().a(new ZoneAdLoadTask(new AdZone(zoneId), listener, sdk), r.b_2.a);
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
