package com.bytedance.sdk.openadsdk.utils;

/** The advertising ids the host hands the SDK (none by default); reports add them when enabled. */
public class IdHelper {

    public static volatile String adId;
    public static volatile String oaid;

    public static String getAdIdValue() {
        return adId;
    }

    public static String getOaidValue() {
        return oaid;
    }
}
