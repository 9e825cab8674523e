package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's DeviceCategory enum: the kind of device (television or not).
 */
public enum DeviceCategory {
    CTV, MOBILE
}
