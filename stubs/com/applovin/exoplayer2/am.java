package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's playback parameters, handed to its listeners. */
public final class am {
}
