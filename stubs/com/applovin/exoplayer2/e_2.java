package com.applovin.exoplayer2;

import com.applovin.exoplayer2.c.g;

/**
 * Stand-in for the shaded media player's renderer base: it keeps the track type and whether its
 * stream has ended; with no media source here, reading a sample finds nothing (-3).
 */
public abstract class e_2 {
    private final int trackType;
    private boolean streamEnded;

    public e_2(int trackType) {
        this.trackType = trackType;
    }

    /** The renderer's name. */
    public abstract String y();

    /** How far the renderer supports the format. */
    public abstract int a(v format);

    /** Handles a message sent to the renderer; the base takes none. */
    public void a(int messageType, Object message) throws p {
    }

    protected void a(v[] formats, long startPositionUs, long offsetUs) {
    }

    protected void a(long positionUs, boolean joining) {
    }

    public abstract boolean A();

    public abstract boolean z();

    public abstract void a(long positionUs, long elapsedRealtimeUs);

    protected void r() {
    }

    /** Whether the stream has been read to its end. */
    protected final boolean g() {
        return streamEnded;
    }

    /** The holder a read format goes into. */
    protected final Object t() {
        return new Object();
    }

    /** Reads the next sample into the buffer: -4 for a sample, -3 when none is there. */
    protected final int a(Object formatHolder, g buffer, int flags) {
        return -3;
    }
}
