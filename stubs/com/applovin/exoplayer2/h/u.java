package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.k.p;

/** Stand-in for the shaded media player's progressive media source: a media item read through a data source factory. */
public class u {
    public final ab a;

    private u(ab item) {
        this.a = item;
    }

    /** Builds sources from a data source factory. */
    public static class a {
        public a(p dataSourceFactory) {
        }

        public u a(ab item) {
            return new u(item);
        }
    }
}
