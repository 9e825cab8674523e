package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on an ad's type and reward style; a null ad is none of them. */
public class AdTypeUtils {

    /** An ad is a video ad when it carries video info. */
    public static boolean isVideoAd(AdModel ad) {
        return AdModel.hasVideo(ad);
    }

    /** A download ad that names no app has nothing to download, so its page is opened directly. */
    public static boolean shouldOpenDirectly(AdModel ad) {
        return ad != null && ad.aa() == null;
    }

    /** Style type 2 is the playable ad. */
    public static boolean isPlayableAd(AdModel ad) {
        return ad != null && ad.getStyleType() == 2;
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
