package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's rewarded-video load strategy.
 */
public class f_2 extends a {
}
