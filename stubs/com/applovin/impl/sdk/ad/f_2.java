package com.applovin.impl.sdk.ad;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for the AppLovin SDK's ad handle that wraps the loaded ad. */
public class f_2 implements AppLovinAd {
    private final AppLovinAd ad;

    public f_2(AppLovinAd ad) {
        this.ad = ad;
    }

    /** The wrapped ad. */
    public AppLovinAd a() { return ad; }

    public long getAdIdNumber() { return ad.getAdIdNumber(); }

    public com.applovin.sdk.AppLovinAdType getType() { return ad.getType(); }
}
