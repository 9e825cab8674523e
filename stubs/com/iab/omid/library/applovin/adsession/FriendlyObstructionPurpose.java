package com.iab.omid.library.applovin.adsession;

/**
 * Stand-in for the measurement library's FriendlyObstructionPurpose enum: why a view over the ad is allowed.
 */
public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
