package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's load-while-show support levels.
 */
public enum LoadWhileShowSupportState {
    NONE,
    LOAD_WHILE_SHOW_BY_NETWORK
}
