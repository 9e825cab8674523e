package com.iab.omid.library.applovin.adsession.media;

/**
 * Stand-in for the measurement library's InteractionType enum: a user interaction with the ad.
 */
public enum InteractionType {
    CLICK
}
