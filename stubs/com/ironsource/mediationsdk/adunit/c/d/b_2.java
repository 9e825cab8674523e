package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's default banner listener.
 */
public class b_2 extends a {
}
