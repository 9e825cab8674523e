package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's public entry object: its version and the core it fronts. */
public class AppLovinSdk {
    public static final String VERSION = "13.1.0";

    private final com.applovin.impl.sdk.o core;

    public AppLovinSdk(com.applovin.impl.sdk.o core) {
        this.core = core;
        adService = new com.applovin.impl.sdk.AppLovinAdServiceImpl(core);
    }

    private final com.applovin.impl.sdk.AppLovinAdServiceImpl adService;

    public com.applovin.impl.sdk.o a() { return core; }

    public com.applovin.impl.sdk.AppLovinAdServiceImpl getAdService() { return adService; }
}
