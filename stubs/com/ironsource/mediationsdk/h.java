package com.ironsource.mediationsdk;

/**
 * Stand-in for the mediation core's instance states (a); d marks an instance whose show failed.
 */
public final class h {

    private h() {
    }

    public enum a {
        a,
        b,
        c,
        d
    }
}
