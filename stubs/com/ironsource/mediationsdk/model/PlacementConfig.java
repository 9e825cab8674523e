package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's PlacementConfig model; only the type is used here.
 */
public class PlacementConfig {
}
