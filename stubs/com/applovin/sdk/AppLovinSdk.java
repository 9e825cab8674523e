package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's public entry object: its version. */
public class AppLovinSdk {
    public static final String VERSION = "13.1.0";
}
