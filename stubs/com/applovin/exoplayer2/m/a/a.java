package com.applovin.exoplayer2.m.a;

/** Stand-in for the shaded media player's camera motion listener. */
public interface a {
    void a(long timeUs, float[] rotation);

    void a();
}
