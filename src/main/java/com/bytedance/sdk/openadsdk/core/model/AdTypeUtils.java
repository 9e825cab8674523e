package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on an ad's type and reward style; a null ad is none of them. */
public class AdTypeUtils {

    /** Style type 2 is the playable ad. */
    public static boolean isPlayableAd(AdModel ad) {
        return ad != null && ad.getStyleType() == 2;
    }

    public static boolean isVideoAd(AdModel ad) {
        return ad != null && ad.videoInfo != null;
    }

    /** Shown straight in the end card rather than after a video. */
    public static boolean isEndCardAd(AdModel ad) {
        return ad != null && ad.endCardAd;
    }

    public static boolean isAutoEndCard(AdModel ad) {
        return ad != null && ad.autoEndCard;
    }

    public static boolean isMuteStyle(AdModel ad) {
        return ad != null && ad.muteStyle;
    }

    public static boolean isCountdownStyle(AdModel ad) {
        return ad != null && ad.countdownStyle;
    }
}
