package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's ErrorType enum: the kind of error a session reports.
 */
public enum ErrorType {
    VIDEO
}
