package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on an ad's kind and type. */
public class AdTypeUtils {

    /** An ad with video material. */
    public static boolean isReportableType(AdModel adModel) {
        return adModel != null && adModel.getVideoInfo() != null;
    }

    /** An ad whose video material has a URL to play. */
    public static boolean isPlayReportableType(AdModel adModel) {
        return isReportableType(adModel) && adModel.getVideoInfo().getUrl() != null;
    }

    /** An ad the impression tracker leaves untracked: the host marks it special. */
    public static boolean isSpecialType(AdModel ad) {
        return ad != null && ad.specialType;
    }

    /** An ad is a video ad when it carries video info. */
    public static boolean isVideoAd(AdModel ad) {
        return AdModel.hasVideo(ad);
    }

    /** A download ad that names no app has nothing to download, so its page is opened directly. */
    public static boolean shouldOpenDirectly(AdModel ad) {
        return ad != null && ad.aa() == null;
    }
}
