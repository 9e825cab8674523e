package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on an ad's kind: which ads the video-cache events are reported for, which the impression tracker leaves out. */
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
}
