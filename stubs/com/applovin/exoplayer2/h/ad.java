package com.applovin.exoplayer2.h;

/** Stand-in for the shaded media player's track groups. */
public class ad {
}
