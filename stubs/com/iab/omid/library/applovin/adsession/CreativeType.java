package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's CreativeType enum: the kind of creative measured.
 */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
