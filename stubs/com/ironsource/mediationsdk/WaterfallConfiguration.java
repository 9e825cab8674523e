package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's waterfall configuration: its floor and ceiling prices.
 */
public class WaterfallConfiguration {
    private final Double floor;
    private final Double ceiling;

    public WaterfallConfiguration(Double floor, Double ceiling) {
        this.floor = floor;
        this.ceiling = ceiling;
    }

    public Double getFloor() {
        return floor;
    }

    public Double getCeiling() {
        return ceiling;
    }
}
