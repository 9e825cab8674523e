package com.ironsource.mediationsdk.adunit.adapter.internal;

/**
 * Stand-in for the mediation core's network adapter base: N is the network, L its listener type.
 * No network SDK is here; adapters are the ones a host (or a test) provides.
 */
public abstract class BaseAdAdapter<N, L> implements AdapterBaseInterface {
}
