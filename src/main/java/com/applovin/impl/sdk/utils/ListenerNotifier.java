package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.ad.h;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;

/**
 * Hands ad events to the app's listeners on the main thread. A null listener is skipped, and an
 * exception thrown by a listener is logged instead of reaching the SDK.
 */
public class ListenerNotifier {

    private static void run(final String event, final Runnable call) {
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    call.run();
                } catch (Throwable t) {
                    y.c("ListenerCallbackInvoker", "Listener threw in " + event, t);
                }
            }
        });
    }

    public static void a(final AppLovinAdDisplayListener listener, final AppLovinAd ad) {
        if (listener != null) run("adDisplayed", () -> listener.adDisplayed(ad));
    }

    public static void b(final AppLovinAdDisplayListener listener, final AppLovinAd ad) {
        if (listener != null) run("adHidden", () -> listener.adHidden(ad));
    }

    /** Tells a listener that takes display failures that the ad could not be shown. */
    public static void a(final AppLovinAdDisplayListener listener, final String errorMessage) {
        if (listener instanceof h) run("onAdDisplayFailed", () -> ((h) listener).onAdDisplayFailed(errorMessage));
    }

    public static void a(final AppLovinAdClickListener listener, final AppLovinAd ad) {
        if (listener != null) run("adClicked", () -> listener.adClicked(ad));
    }

    public static void a(final AppLovinAdVideoPlaybackListener listener, final AppLovinAd ad) {
        if (listener != null) run("videoPlaybackBegan", () -> listener.videoPlaybackBegan(ad));
    }

    public static void a(final AppLovinAdVideoPlaybackListener listener, final AppLovinAd ad, final double percentViewed, final boolean fullyWatched) {
        if (listener != null) run("videoPlaybackEnded", () -> listener.videoPlaybackEnded(ad, percentViewed, fullyWatched));
    }

    public static void a(final AppLovinAdRewardListener listener, final AppLovinAd ad, final Map<String, String> response) {
        if (listener != null) run("userRewardVerified", () -> listener.userRewardVerified(ad, response));
    }

    public static void b(final AppLovinAdRewardListener listener, final AppLovinAd ad, final Map<String, String> response) {
        if (listener != null) run("userOverQuota", () -> listener.userOverQuota(ad, response));
    }

    public static void c(final AppLovinAdRewardListener listener, final AppLovinAd ad, final Map<String, String> response) {
        if (listener != null) run("userRewardRejected", () -> listener.userRewardRejected(ad, response));
    }

    public static void a(final AppLovinAdRewardListener listener, final AppLovinAd ad, final int errorCode) {
        if (listener != null) run("validationRequestFailed", () -> listener.validationRequestFailed(ad, errorCode));
    }

    public static void a(final com.applovin.mediation.MaxAdListener listener, final com.applovin.mediation.MaxAd ad) {
        if (listener != null) run("onAdLoaded", () -> listener.onAdLoaded(ad));
    }

    public static void a(final com.applovin.mediation.MaxAdListener listener, final String adUnitId, final com.applovin.mediation.MaxError error) {
        if (listener != null) run("onAdLoadFailed", () -> listener.onAdLoadFailed(adUnitId, error));
    }
}
