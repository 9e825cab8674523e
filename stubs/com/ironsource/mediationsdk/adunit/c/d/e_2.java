package com.ironsource.mediationsdk.adunit.c.d;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's native-ad listener that hands loads and load failures to the
 * publisher's internal native-ad listener.
 */
public class e_2 extends a {
    private final InternalNativeAdListener listener;

    public e_2(InternalNativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo info) {
        listener.onNativeAdLoaded(info, data, binder);
    }

    @Override
    public void a(IronSourceError error) {
        listener.onNativeAdLoadFailed(error);
    }
}
