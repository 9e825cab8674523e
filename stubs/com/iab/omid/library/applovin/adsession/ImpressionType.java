package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's ImpressionType enum: what counts as the impression.
 */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT, BEGIN_TO_RENDER, LOADED
}
