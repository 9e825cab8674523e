package com.applovin.exoplayer2.util;

/** Stand-in for the shaded media player's utilities: the null check. */
public final class ai {
    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }
}
