package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's playback parameters. */
public class am {
}
