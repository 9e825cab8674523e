package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's timeline, handed to its listeners. */
public final class ba {
}
