package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's placement base: its name.
 */
public class BasePlacement {
    private final String placementName;

    public BasePlacement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
