package com.ironsource.mediationsdk.utils;

/**
 * Stand-in for the mediation core's duration helper: ms since a time.
 */
public final class d_2 {

    private d_2() {
    }

    public static long a(long since) {
        return System.currentTimeMillis() - since;
    }
}
