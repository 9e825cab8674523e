package com.ironsource.mediationsdk.utils;

/**
 * Stand-in for the mediation core's ad-unit load settings: their fields as the config builders read them.
 */
public class c_2 {
    public int c;
    public int h;
    public int i;
    public boolean j;
}
