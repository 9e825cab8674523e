package com.applovin.impl.sdk.ad;

/** Stand-in for the AppLovin SDK's ad zone: its id. */
public class AdZone {
    private final String id;

    public AdZone(String id) {
        this.id = id;
    }

    /** The zone id. */
    public String a() { return id; }

    /** The zone's ad type. */
    public com.applovin.sdk.AppLovinAdType b() { return com.applovin.sdk.AppLovinAdType.REGULAR; }
}
