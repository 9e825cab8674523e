package com.applovin.exoplayer2.c;

import java.nio.ByteBuffer;

/** Stand-in for the shaded media player's sample buffer: the data, its time and its flags. */
public class g {
    public ByteBuffer b;
    public long d;
    private boolean endOfStream;
    private boolean decodeOnly;

    public g(int bufferMode) {
        b = ByteBuffer.allocate(0);
    }

    /** Empties the buffer. */
    public void a() {
        b.clear();
        d = 0;
        endOfStream = false;
        decodeOnly = false;
    }

    /** Whether the sample is only decoded, not shown. */
    public boolean b() {
        return decodeOnly;
    }

    /** Whether the buffer marks the end of the stream. */
    public boolean c() {
        return endOfStream;
    }

    /** Readies the written data for reading. */
    public void h() {
        b.flip();
    }
}
