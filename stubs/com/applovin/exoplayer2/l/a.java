package com.applovin.exoplayer2.l;

/** Stand-in for the shaded player's argument checks. */
public final class a {
    private a() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void a(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    /** The value, which the caller knows is not null. */
    public static <T> T b(T value) {
        return value;
    }
}
