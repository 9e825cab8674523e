/*
 * Adapts the base listener to an InternalNativeAdListener fixed at construction. Load,
 * load-failure, click and impression events are passed on; every other event falls back to the
 * base class warning. Null checks use Kotlin Intrinsics, which throw before anything is forwarded;
 * the parameter names in those errors come from the static getters.
 */
package com.ironsource.mediationsdk.adunit.nativead.callback;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

import kotlin.jvm.internal.Intrinsics;

import obfuscation.runtime.strings.StringDecryptor;

public final class ForwardingNativeAdListener extends AbstractNativeAdListener {


    /**
     * Set once in the constructor and never reassigned; it is the only receiver of forwarded
     * events.
     */
    final private InternalNativeAdListener listener;

    public ForwardingNativeAdListener(InternalNativeAdListener listener) {
        // Rejects a null listener at construction, so the forwarding methods need no check of
        // their own.
        Intrinsics.checkNotNullParameter(listener, getListenerParamName());
        this.listener = listener;
    }

    @Override
    final public void onNativeAdLoaded(AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(data, getNativeDataParamName());
        Intrinsics.checkNotNullParameter(binder, getNativeBinderParamName());
        // Moves adInfo to the front to match the internal listener's order; adInfo itself is not
        // checked and may be null.
        listener.onNativeAdLoaded(adInfo, data, binder);
    }

    @Override
    final public void onNativeAdLoadFailed(IronSourceError adapterError) {
        // Forwarded without any null check.
        listener.onNativeAdLoadFailed(adapterError);
    }

    @Override
    final public void onNativeAdClicked(Placement placement, AdInfo adInfo) {
        // The placement is checked but not passed on; only adInfo reaches the internal listener.
        Intrinsics.checkNotNullParameter(placement, getNativeClickPlacementParamName());
        listener.onNativeAdClicked(adInfo);
    }

    @Override
    final public void onNativeAdImpression(AdInfo adInfo) {
        listener.onNativeAdImpression(adInfo);
    }

    /**
     * Each call computes the name again; these names only label null-check failures.
     */
    public static String getNativeDataParamName(){return StringDecryptor.decrypt("09843933d063ec3ce49059a526031ed442a515fbf89b5ec52c75953b6abaf79f", "0f6b84120035eab2");}
    public static String getNativeBinderParamName(){return StringDecryptor.decrypt("b58dc9d2540e120c94f8b2e5a897ae420e25cde4f23937ef7d868254fd6fc02a", "0f6b84120035eab2");}
    public static String getNativeClickPlacementParamName(){return StringDecryptor.decrypt("8e2c284e6992ada0287ff1e79beaa3fb", "0f6b84120035eab2");}
    public static String getListenerParamName(){return StringDecryptor.decrypt("eede65e20fadbe3249ac946deab152ea263b476e1f8efa3eed8b55faa5dcad0a", "0f6b84120035eab2");}
}
