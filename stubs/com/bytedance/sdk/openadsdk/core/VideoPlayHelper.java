package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.com.bytedance.overseas.sdk.deeplink.AdSession;

/**
 * Stand-in for the SDK core's ad opener (its landing-page activity is absent): an ad with an open
 * session goes to the session (deep link, app, store); otherwise its target URL opens in a VIEW
 * intent. The forced and video-click flags are kept for the one open they are set around.
 */
public class VideoPlayHelper {

    private static volatile boolean forced;
    private static volatile boolean fromVideoClick;

    public static void setForced(boolean value) {
        forced = value;
    }

    public static void setFromVideoClick(boolean value) {
        fromVideoClick = value;
    }

    /** True when the ad was opened. */
    public static boolean openAd(Context context, AdModel ad, int slotType, PAGNativeAd nativeAd, PangleAd pangleAd,
                                 String tag, AdSession session, boolean videoAd, int progress) {
        if (context == null || ad == null) {
            return false;
        }
        if (session != null && (ad.getDeepLink() != null || ad.aa() != null)) {
            session.performClick();
            return ad.c();
        }
        return openLandingPage(context, ad.getTargetUrl(), ad, slotType, tag, forced);
    }

    /** Opens the landing page URL; false for an empty URL or when nothing can show it. */
    public static boolean openLandingPage(Context context, String url, AdModel ad, int slotType, String tag, boolean forced) {
        return com.com.bytedance.overseas.sdk.deeplink.FallbackLinkHandler.open(context, url, null, tag, ad);
    }
}
