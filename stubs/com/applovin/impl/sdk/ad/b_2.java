package com.applovin.impl.sdk.ad;

/** Stand-in for the AppLovin SDK's ad source kinds. */
public enum b_2 {
    a,
    b,
    REGULAR,
    ZONE,
    NATIVE,
    PRELOAD
}
