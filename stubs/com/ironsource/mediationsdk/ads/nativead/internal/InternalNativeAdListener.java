package com.ironsource.mediationsdk.ads.nativead.internal;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's internal native-ad listener: the publisher-side callbacks.
 */
public interface InternalNativeAdListener {
    void onNativeAdLoaded(AdInfo adInfo, AdapterNativeAdData data, AdapterNativeAdViewBinder binder);

    void onNativeAdLoadFailed(IronSourceError error);

    void onNativeAdClicked(AdInfo adInfo);

    void onNativeAdImpression(AdInfo adInfo);
}
