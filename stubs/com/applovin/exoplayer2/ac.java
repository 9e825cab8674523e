package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's media metadata, handed to its listeners. */
public final class ac {
}
