package com.ironsource.mediationsdk.utils;

/**
 * Stand-in for the mediation core's SdkConfig; only the type is used here.
 */
public class SdkConfig {
}
