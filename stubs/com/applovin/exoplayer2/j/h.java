package com.applovin.exoplayer2.j;

/** Stand-in for the shaded media player's track selections, handed to its listeners. */
public final class h {
}
