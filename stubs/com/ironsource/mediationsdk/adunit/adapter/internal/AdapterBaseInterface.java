package com.ironsource.mediationsdk.adunit.adapter.internal;

/**
 * Stand-in for the mediation core's base adapter type.
 */
public interface AdapterBaseInterface {
}
