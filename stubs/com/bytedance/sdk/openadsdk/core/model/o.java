package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's reward-style predicates on an ad (obfuscated model.o); the host sets the ad's flags. */
public class o {

    public static boolean b(AdModel ad) {
        return ad != null && ad.oB;
    }

    public static boolean c(AdModel ad) {
        return ad != null && ad.oC;
    }

    public static boolean g(AdModel ad) {
        return ad != null && ad.oG;
    }
}
