package com.ironsource.mediationsdk.utils;

/**
 * Stand-in for the mediation core's UtilitySettings; only the type is used here.
 */
public class UtilitySettings {
}
