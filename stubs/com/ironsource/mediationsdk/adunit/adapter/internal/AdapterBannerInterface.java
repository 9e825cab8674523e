package com.ironsource.mediationsdk.adunit.adapter.internal;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterBannerListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

/**
 * Stand-in for the mediation core's banner adapter API: load into a layout and destroy.
 */
public interface AdapterBannerInterface {
    void loadAd(AdData adData, IronSourceBannerLayout layout, AdapterBannerListener listener);

    void destroyAd(AdData adData);
}
