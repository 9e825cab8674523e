package com.ironsource.mediationsdk.adunit.c.d;

/**
 * Stand-in for the mediation core's load strategy of an ad unit; the kinds are its subclasses.
 */
public class a {
}
