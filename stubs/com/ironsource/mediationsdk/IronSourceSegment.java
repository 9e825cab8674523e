package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's user segment; only the type is used here.
 */
public class IronSourceSegment {
}
