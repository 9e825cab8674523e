package com.iab.omid.library.applovin.adsession.media;

/**
 * Stand-in for the measurement library's Position enum: where a video ad plays.
 */
public enum Position {
    STANDALONE
}
