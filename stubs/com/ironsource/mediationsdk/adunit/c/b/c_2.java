package com.ironsource.mediationsdk.adunit.c.b;

/**
 * Stand-in for the mediation core's native-ad unit listener; only the type is used here.
 */
public interface c_2 {
}
