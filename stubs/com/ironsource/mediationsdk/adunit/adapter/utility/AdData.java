package com.ironsource.mediationsdk.adunit.adapter.utility;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.json.JSONObject;

/**
 * Stand-in for the mediation core's ad data handed to adapters: the network's settings (with the
 * ad unit, provider and banner layout when built for a network adapter).
 */
public class AdData {
    public final JSONObject settings;

    public AdData(JSONObject settings) {
        this.settings = settings;
    }

    public static AdData createAdDataForNetworkAdapter(JSONObject settings, IronSource.AD_UNIT adUnit, String providerName,
                                                       IronSourceBannerLayout layout) {
        return new AdData(settings);
    }
}
