package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's Owner enum: who sends an event kind.
 */
public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
