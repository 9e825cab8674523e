package com.mbridge.msdk.dycreator.wrapper;

/**
 * Stand-in for the SDK's dynamic-view ad kinds; only the reward kind is used here.
 */
public enum DyAdType {
    REWARD
}
