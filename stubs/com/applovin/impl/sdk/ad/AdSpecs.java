package com.applovin.impl.sdk.ad;

/** Stand-in for the AppLovin SDK's ad request kinds. */
public enum AdSpecs {
    REGULAR,
    ZONE,
    NATIVE,
    PRELOAD
}
