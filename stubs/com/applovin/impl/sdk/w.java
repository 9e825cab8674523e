package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's ad-load bookkeeping started before each load (nothing here). */
public class w {
    public static void a() {
    }
}
