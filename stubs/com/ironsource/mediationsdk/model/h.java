package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's interstitial settings model: its fields as the config builders read them.
 */
public class h {
    public com.ironsource.mediationsdk.utils.c_2 g;
    public int c;
    public int e;
    public boolean d;
    public int f;
    public boolean i;
    public long j;
    public boolean k;
    public boolean l;
}
