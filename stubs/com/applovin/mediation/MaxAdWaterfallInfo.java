package com.applovin.mediation;

/** Stand-in for the AppLovin MAX waterfall info of a load. */
public interface MaxAdWaterfallInfo {
    long getLatencyMillis();
}
