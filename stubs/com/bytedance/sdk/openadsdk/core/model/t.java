package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's end-card predicates on an ad (obfuscated model.t); the host sets the ad's flags. */
public class t {

    public static boolean b(AdModel ad) {
        return ad != null && ad.tB;
    }

    public static boolean c(AdModel ad) {
        return ad != null && ad.tC;
    }

    public static boolean k(AdModel ad) {
        return ad != null && ad.tK;
    }

    public static boolean l(AdModel ad) {
        return ad != null && ad.tL;
    }
}
