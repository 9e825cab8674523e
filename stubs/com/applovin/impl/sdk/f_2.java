package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's plugin info: the wrapper plugin's version (none here). */
public class f_2 {
    public static String a() {
        return null;
    }
}
