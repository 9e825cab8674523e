package com.applovin.impl.sdk.ad;

/** Stand-in for the AppLovin SDK's marker of ads that have their own expiry and caching. */
public interface g {
    /** Milliseconds until the ad expires. */
    long U();

    /** Marks the ad expired. */
    void V();
}
