package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's renderer capabilities: the format support level. */
public final class z1 {
    public static int b(int formatSupport) {
        return formatSupport;
    }
}
