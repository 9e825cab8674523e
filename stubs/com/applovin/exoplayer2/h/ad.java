package com.applovin.exoplayer2.h;

/** Stand-in for the shaded media player's track groups, handed to its listeners. */
public final class ad {
}
