package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on how a full-screen ad is shown; a null ad is none of them. */
public class AdStyleUtils {

    public static boolean isFullscreenVideo(AdModel ad) {
        return ad != null && ad.fullscreenVideo;
    }

    /** A playable ad without a video. */
    public static boolean isPlayableOnly(AdModel ad) {
        return AdTypeUtils.isPlayableAd(ad) && !AdTypeUtils.isVideoAd(ad);
    }
}
