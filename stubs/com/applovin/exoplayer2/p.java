package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's playback error. */
public class p extends Exception {
}
