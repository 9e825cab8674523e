package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's placement model: its name.
 */
public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
