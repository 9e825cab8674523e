package com.bytedance.sdk.openadsdk.core.model;

/** Boolean predicates over an ad's type and style. */
public class AdTypeUtils {

    /** An ad the impression tracker leaves untracked: the host marks it special. */
    public static boolean isSpecialType(AdModel ad) {
        return ad != null && ad.specialType;
    }

    public static boolean isVideo(AdModel ad) {
        return ad != null && ad.hasVideo();
    }
}
