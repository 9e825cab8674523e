package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's default rewarded-video listener.
 */
public class f_2 extends a {
}
