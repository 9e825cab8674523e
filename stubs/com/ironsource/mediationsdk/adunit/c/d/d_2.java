package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's default interstitial listener.
 */
public class d_2 extends a {
}
