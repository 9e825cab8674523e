package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

/** Stand-in for the AppLovin MAX public ad interface. */
public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getCreativeId();

    String getAdReviewCreativeId();

    String getDspId();

    String getDspName();

    String getAdValue(String key);

    String getAdValue(String key, String defaultValue);

    double getRevenue();

    String getRevenuePrecision();

    long getRequestLatencyMillis();

    AppLovinSdkUtils.Size getSize();

    MaxNativeAd getNativeAd();

    MaxAdWaterfallInfo getWaterfall();
}
