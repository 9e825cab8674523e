package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's hook after each ad response (refreshes the SDK's caches; nothing here). */
public class g {
    public static void a(o sdk) {
    }
}
