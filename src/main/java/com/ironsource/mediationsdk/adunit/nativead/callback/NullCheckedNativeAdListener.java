/*
 * Consumes events without acting on them. Each overridden handler only checks that its reference
 * arguments are non-null, throwing through Kotlin Intrinsics otherwise, and then returns. Handlers
 * with no reference arguments, and onNativeAdLoadFailed, have empty bodies, which also silences
 * the base class warnings. The class and its overrides are final, so those warnings cannot be
 * restored by subclassing. onAdStarted, onAdEnded and onAdExpired are not overridden and still log
 * the base warning.
 */
package com.ironsource.mediationsdk.adunit.nativead.callback;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import kotlin.jvm.internal.Intrinsics;

import obfuscation.runtime.strings.StringDecryptor;

public final class NullCheckedNativeAdListener extends AbstractNativeAdListener {




    /**
     * Empty on purpose: there are no arguments to check, and overriding keeps the base warning
     * from being logged.
     */
    @Override
    final public void onAdReady() {
    }

    @Override
    final public void onNativeAdLoaded(AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo loadInfo) {
        // Checks run in order data, binder, loadInfo; the first null throws, so later arguments
        // are never checked.
        Intrinsics.checkNotNullParameter(data, getDataParamName());
        Intrinsics.checkNotNullParameter(binder, getBinderParamName());
        Intrinsics.checkNotNullParameter(loadInfo, getLoadInfoParamName());
    }

    @Override
    final public void onAdShowSucceeded(AdInfo showInfo) {
        // Overriding here stops the base routing to onAdStateChanged, so a show success never
        // reaches the state handler in this class. The name is fetched once and used for both
        // checks.
        String paramName = getShowInfoParamName();
        Intrinsics.checkNotNullParameter(showInfo, paramName);
        Intrinsics.checkNotNullParameter(showInfo, paramName);
    }

    @Override
    final public void onAdStateChanged(AdInfo adInfo, boolean isLoaded) {
        // isLoaded is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(adInfo, getStateInfoParamName());
    }

    /**
     * Accepts any error, null included, and does nothing.
     */
    @Override
    final public void onNativeAdLoadFailed(IronSourceError adapterError) {
    }

    @Override
    final public void onAdShowFailed(IronSourceError adapterError, AdInfo adInfo) {
        // The error is checked before adInfo, so when both are null the failure names the error
        // parameter.
        Intrinsics.checkNotNullParameter(adapterError, getErrorParamName());
        Intrinsics.checkNotNullParameter(adInfo, getErrorInfoParamName());
    }

    @Override
    final public void onNativeAdClicked(Placement placement, AdInfo clickInfo) {
        // Unlike ForwardingNativeAdListener, this class checks the click info as well as the
        // placement.
        Intrinsics.checkNotNullParameter(placement, getClickPlacementParamName());
        Intrinsics.checkNotNullParameter(clickInfo, getClickInfoParamName());
    }


    @Override
    public final void onNativeAdImpression(AdInfo impressionInfo) {
        Intrinsics.checkNotNullParameter(impressionInfo, getImpressionInfoParamName());
    }

    @Override
    final public void onAdAvailabilityChanged(boolean adAvailable, AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, getAvailabilityInfoParamName());
    }

    @Override
    final public void onAdClosed() {
    }

    @Override
    final public void onAdOpened(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, getOpenInfoParamName());
    }

    @Override
    final public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The placement is checked before the ad info.
        Intrinsics.checkNotNullParameter(placement, getPlacementParamName());
        Intrinsics.checkNotNullParameter(adInfo, getPlacementInfoParamName());
    }

    @Override
    final public void onAdVisible(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, getVisibleInfoParamName());
    }

    /**
     * Several getters pass identical arguments, for example the load, click-info, open, visible
     * and state info getters, and the two placement getters, so their failures carry the same
     * parameter text.
     */
    public static String getDataParamName(){return StringDecryptor.decrypt("2d5945131a76eb1d2d0a338d239fc6758e9c35f8a4eac4730906171d6ec2370b", "28845ca169a5c346");}
    public static String getBinderParamName(){return StringDecryptor.decrypt("2dd7f9a036b639f6a7c8bfa14b7f6eac52bda185804c61a6c6371a03325763be", "28845ca169a5c346");}
    public static String getLoadInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getClickPlacementParamName(){return StringDecryptor.decrypt("39400743928555f700f9d9115efbbd23", "28845ca169a5c346");}
    public static String getClickInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getPlacementParamName(){return StringDecryptor.decrypt("39400743928555f700f9d9115efbbd23", "28845ca169a5c346");}
    public static String getPlacementInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getOpenInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getVisibleInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getImpressionInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getErrorInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getErrorParamName(){return StringDecryptor.decrypt("6ff8ac733691dcb0ff2f3bdcc8cb7723", "28845ca169a5c346");}
    public static String getShowInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getStateInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
    public static String getAvailabilityInfoParamName(){return StringDecryptor.decrypt("2452af37623fabfeb91c3c3a245b0ffe", "28845ca169a5c346");}
}
