package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's interstitial load strategy.
 */
public class d_2 extends a {
}
