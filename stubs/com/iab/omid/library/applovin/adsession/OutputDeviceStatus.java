package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's OutputDeviceStatus enum: whether an external output device was seen.
 */
public enum OutputDeviceStatus {
    UNKNOWN, NOT_DETECTED
}
