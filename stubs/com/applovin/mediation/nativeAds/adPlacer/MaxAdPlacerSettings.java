package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Set;
import java.util.TreeSet;

/** Stand-in for the AppLovin MAX ad placer settings: fixed positions, a repeating interval and a cap. */
public class MaxAdPlacerSettings {
    private final String adUnitId;
    private final Set<Integer> fixedPositions = new TreeSet<>();
    private int repeatingInterval;
    private int maxAdCount = 256;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public void addFixedPosition(int position) { fixedPositions.add(position); }

    public Set<Integer> getFixedPositions() { return fixedPositions; }

    public void setRepeatingInterval(int interval) { repeatingInterval = interval; }

    public int getRepeatingInterval() { return repeatingInterval; }

    public boolean isRepeatingEnabled() { return repeatingInterval >= 2; }

    public void setMaxAdCount(int count) { maxAdCount = count; }

    public int getMaxAdCount() { return maxAdCount; }

    public boolean hasValidPositioning() { return !fixedPositions.isEmpty() || isRepeatingEnabled(); }
}
