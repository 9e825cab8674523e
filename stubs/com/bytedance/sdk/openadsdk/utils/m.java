package com.bytedance.sdk.openadsdk.utils;

/** Stand-in for the SDK core's last-play record: the ad JSON (a), session (b) and time (c); d() clears it. */
public class m {

    public static volatile String adJson;
    public static volatile String session;
    public static volatile long time;

    public static String a() {
        return adJson;
    }

    public static String b() {
        return session;
    }

    public static long c() {
        return time;
    }

    public static void d() {
        adJson = null;
        session = null;
        time = 0L;
    }
}
