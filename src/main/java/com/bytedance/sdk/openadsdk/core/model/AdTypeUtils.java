package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on an ad's type. */
public class AdTypeUtils {

    /** An ad is a video ad when it carries video info. */
    public static boolean isVideoAd(AdModel ad) {
        return AdModel.hasVideo(ad);
    }

    /** A download ad that names no app has nothing to download, so its page is opened directly. */
    public static boolean shouldOpenDirectly(AdModel ad) {
        return ad != null && ad.aa() == null;
    }

    /** An ad with video material. */
    public static boolean isReportableType(AdModel adModel) {
        return adModel != null && adModel.getVideoInfo() != null;
    }

    /** An ad whose video material has a URL to play. */
    public static boolean isPlayReportableType(AdModel adModel) {
        return isReportableType(adModel) && adModel.getVideoInfo().getUrl() != null;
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

    /** An ad that grants a reward. */
    public static boolean isRewardAd(AdModel ad) {
        return ad != null && ad.isRewardEnabled();
    }

    /** A playable ad, with or without a video. */
    public static boolean isPlayable(AdModel ad) {
        return isPlayableAd(ad);
    }

    /** A playable ad shown after its video. */
    public static boolean isPlayableMixed(AdModel ad) {
        return isPlayableAd(ad) && isVideoAd(ad);
    }

    /** An ad the impression tracker leaves untracked: the host marks it special. */
    public static boolean isSpecialType(AdModel ad) {
        return ad != null && ad.specialType;
    }

    /** An ad whose playable shows an end card when it ends. */
    public static boolean hasEndCard(AdModel ad) {
        return ad != null && ad.hasEndCard();
    }

    /** A playable that talks to the page through the JS bridge: one with a bridge parameter. */
    public static boolean isPlayableBridgeEnabled(AdModel ad) {
        return isPlayable(ad) && ad.getBridgeParam() != null;
    }

    /** A playable whose loading page reports a timeout status: one with a loading page. */
    public static boolean isTimeoutReportEnabled(AdModel ad) {
        return isPlayable(ad) && ad.isLoadingPageEnabled();
    }

    /** The playable's config: the bridge parameter it was sent with. */
    public static String getPlayableConfig(AdModel ad) {
        return ad == null ? null : ad.getBridgeParam();
    }

    /** An ad whose loading page is left out: a playable without a loading page. */
    public static boolean isLoadingPageExcluded(AdModel ad) {
        return isPlayable(ad) && !ad.isLoadingPageEnabled();
    }

    /** An ad that carries the type flag (the app-open ad reports 3 for it, else 1). */
    public static boolean hasTypeFlag(AdModel ad) {
        return ad != null && ad.typeFlag;
    }

    public static boolean isVideo(AdModel ad) {
        return isVideoAd(ad);
    }
}
