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
}
