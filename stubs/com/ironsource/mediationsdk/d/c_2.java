package com.ironsource.mediationsdk.d;

/**
 * Stand-in for the mediation core's ad-unit callback handed to the unit managers; only the type
 * is used here.
 */
public interface c_2 {
}
