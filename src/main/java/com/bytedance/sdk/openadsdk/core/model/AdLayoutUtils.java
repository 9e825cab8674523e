package com.bytedance.sdk.openadsdk.core.model;

/** Predicates on the layout of a full-screen ad; a null ad is none of them. */
public class AdLayoutUtils {

    public static boolean isCompactStyle(AdModel ad) {
        return ad != null && ad.compactStyle;
    }
}
