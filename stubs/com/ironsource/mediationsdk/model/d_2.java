package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's banner settings model: its fields as the config builders read them.
 */
public class d_2 {
    public com.ironsource.mediationsdk.utils.c_2 i;
    public int b;
    public long c;
    public boolean d;
    public int h;
    public int g;
    public boolean k;
    public long l;
    public boolean m;
    public boolean n;
}
