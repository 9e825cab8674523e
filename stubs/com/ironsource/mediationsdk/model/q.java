package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's rewarded-video settings model: its fields as the config builders read them.
 */
public class q {
    public com.ironsource.mediationsdk.utils.c_2 m;
    public int c;
    public int e;
    public boolean d;
    public int g;
    public int f;
    public boolean h;
    public long i;
    public boolean j;
    public boolean k;
}
