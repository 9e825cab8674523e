package com.applovin.exoplayer2;

/** Stand-in for the shaded media player's track format: its sample MIME type. */
public class v {
    public final String l;

    public v(String sampleMimeType) {
        this.l = sampleMimeType;
    }
}
