package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's adapter set-up handler; only the type is used here.
 */
public interface d_2 {
}
