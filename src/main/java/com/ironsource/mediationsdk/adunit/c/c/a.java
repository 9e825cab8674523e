package com.ironsource.mediationsdk.adunit.c.c;

/**
 * An ad unit's load strategy: its kind (a_4), two counts taken from the load settings (b, c) and
 * the refresh interval in ms (d); b() tells whether a refresh interval is set.
 */
public final class a {
    public final a_2 a_4;
    public final int b;
    public final int c;
    public final long d;

    public enum a_2 {
        a,
        b,
        c,
        d
    }

    public a(a_2 strategy, int first, int second, long interval) {
        this.a_4 = strategy;
        this.b = first;
        this.c = second;
        this.d = interval;
    }

    public final boolean b() {
        return d > 0L;
    }
}
