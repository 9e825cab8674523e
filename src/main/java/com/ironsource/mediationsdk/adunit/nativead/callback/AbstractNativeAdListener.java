/*
 * Supplies default handlers for native ad lifecycle events, so a subclass overrides only the
 * events it cares about. Every default except onAdShowSucceeded writes a warning to the internal
 * log through IronLog.INTERNAL and returns. No default keeps state. onAdShowSucceeded instead
 * calls onAdStateChanged with false, so a subclass that overrides onAdStateChanged also receives
 * show-success calls. The warning texts come from the public static getters at the end, each built
 * by StringDecryptor.decrypt every time it is called.
 */
package com.ironsource.mediationsdk.adunit.nativead.callback;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Base listener for ad events; every handler that is not overridden only logs a warning.
 */
public abstract class AbstractNativeAdListener {

    /**
     * Both arguments are ignored here. Besides direct callers, this handler is reached from the
     * base onAdShowSucceeded, so an override sees both kinds of call.
     */
    public void onAdStateChanged(AdInfo adInfo, boolean isLoaded) {
        IronLog.INTERNAL.warning(getStateChangedMessage());
    }

    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        IronLog.INTERNAL.warning(getShowFailedMessage());
    }

    public void onNativeAdClicked(Placement placement, AdInfo adInfo) {
        IronLog.INTERNAL.warning(getClickedMessage());
    }

    public void onAdAvailabilityChanged(boolean isAvailable, AdInfo adInfo) {
        IronLog.INTERNAL.warning(getAvailabilityChangedMessage());
    }

    /**
     * Takes no ad info, unlike most handlers here, so an override has nothing to inspect beyond
     * the fact of the call.
     */
    public void onAdClosed() {
        IronLog.INTERNAL.warning(getClosedMessage());
    }

    public void onAdOpened(AdInfo adInfo) {
        IronLog.INTERNAL.warning(getOpenedMessage());
    }

    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        IronLog.INTERNAL.warning(getRewardedMessage());
    }

    /**
     * Has no warning of its own; the only log line comes from whichever onAdStateChanged is in
     * effect.
     */
    public void onAdShowSucceeded(AdInfo adInfo) {
        // The flag is always false, so an override of onAdStateChanged cannot tell this call apart
        // from a direct state change that reports false.
        final boolean isShow = false;
        onAdStateChanged(adInfo, isShow);
    }

    public void onNativeAdImpression(AdInfo adInfo) {
        IronLog.INTERNAL.warning(getImpressionMessage());
    }

    public void onAdStarted(AdInfo adInfo) {
        IronLog.INTERNAL.warning(getStartedMessage());
    }

    public void onAdEnded(AdInfo adInfo) {
        IronLog.INTERNAL.warning(getEndedMessage());
    }

    public void onAdExpired(AdInfo adInfo) {
        IronLog.INTERNAL.warning(getExpiredMessage());
    }

    public void onAdVisible(AdInfo adInfo) {
        IronLog.INTERNAL.warning(getVisibleMessage());
    }

    /**
     * Takes no arguments; like most defaults, it only logs.
     */
    public void onAdReady() {
        IronLog.INTERNAL.warning(getReadyMessage());
    }

    /**
     * The argument order here is data, binder, info, while the internal listener used by
     * ForwardingNativeAdListener takes info first, so adapters must reorder when forwarding.
     */
    @Deprecated
    public void onNativeAdLoaded(AdapterNativeAdData adData, AdapterNativeAdViewBinder viewBinder, AdInfo adInfo) {
        IronLog.INTERNAL.warning(getNativeLoadedMessage());
    }

    /**
     * Invoked when an ad failed to be loaded.
     * @param error details of the failure
     */
    @Deprecated
    public void onNativeAdLoadFailed(IronSourceError error) {
        // The error is not logged, only the fixed warning text.
        IronLog.INTERNAL.warning(getNativeLoadFailedMessage());
    }

    /**
     * Nothing is cached, so every warning triggers a fresh decrypt call. All fifteen getters pass
     * the same two arguments, so changing one message means changing its arguments here.
     */
    public static String getReadyMessage(){return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getNativeLoadFailedMessage(){return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getNativeLoadedMessage(){return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getShowFailedMessage(){return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getClickedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getImpressionMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getAvailabilityChangedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getStateChangedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getClosedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getRewardedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getStartedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getEndedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getOpenedMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getExpiredMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
    public static String getVisibleMessage() {return StringDecryptor.decrypt("a38a1331e29bd32ccd2748183cfc721c848185af34575110646f5718ebcc088b", "b5bab561b518c941");}
}
