package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's timeline. */
public class ba {
}
