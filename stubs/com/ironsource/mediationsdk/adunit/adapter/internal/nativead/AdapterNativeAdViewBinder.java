package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/**
 * Stand-in for the mediation core's native-ad view binder; only the type is used here.
 */
public class AdapterNativeAdViewBinder {
}
