package com.ironsource.sdk.f;

/**
 * How a load failure is reported: a after the unit's init succeeded (state 2), else b.
 */
public enum b_2 {
    a,
    b
}
