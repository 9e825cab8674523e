package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's layout rules of an ad's video; they are not in the sources, so no ad asks to fit its video. */
public class AdModelUtils {

    public static boolean shouldFitVideo(AdModel ad) {
        return false;
    }
}
