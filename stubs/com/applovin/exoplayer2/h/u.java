package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.k.p;

/** Stand-in for the shaded media player's progressive media source: a media item read through a data source factory. */
public class u {
    public final p a;
    public final ab b;

    u(p dataSourceFactory, ab mediaItem) {
        this.a = dataSourceFactory;
        this.b = mediaItem;
    }

    /** Builds media sources that read through one data source factory. */
    public static final class a {
        private final p factory;

        public a(p dataSourceFactory) {
            this.factory = dataSourceFactory;
        }

        public u a(ab mediaItem) {
            return new u(factory, mediaItem);
        }
    }
}
