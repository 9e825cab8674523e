package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's default native-ad listener.
 */
public class c_2 extends a {
}
