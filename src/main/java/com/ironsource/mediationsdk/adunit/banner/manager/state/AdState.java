package com.ironsource.mediationsdk.adunit.banner.manager.state;

/**
 * The load state of an ad unit.
 */
public enum AdState {
    LOADED
}
