package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's native-ad settings model: its fields as the config builders read them.
 */
public class i {
    public com.ironsource.mediationsdk.utils.c_2 e_3;
    public int a;
    public long b;
    public boolean c;
    public int d;
    public boolean f;
    public long g;
    public boolean h;
    public boolean i;
}
