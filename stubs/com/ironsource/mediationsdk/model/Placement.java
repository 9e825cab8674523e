package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's placement model.
 */
public class Placement extends BasePlacement {

    public Placement(String placementName) {
        super(placementName);
    }
}
