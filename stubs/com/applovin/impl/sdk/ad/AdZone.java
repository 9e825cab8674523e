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

    /** The zone's ad type as sent with a zone request. */
    public String getZoneValue() { return String.valueOf(b()); }

    /** The MAX format of the zone (none: zones are not MAX ad units). */
    public com.applovin.mediation.MaxAdFormat getFormat() { return null; }
}
