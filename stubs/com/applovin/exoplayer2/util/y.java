package com.applovin.exoplayer2.util;

/** Stand-in for the shaded media player's byte reader over an array. */
public final class y {
    private byte[] data = new byte[0];
    private int limit;
    private int position;

    /** Reads the given array up to the limit, from the start. */
    public void a(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void d(int position) {
        this.position = position;
    }

    /** The next four bytes as a little-endian int. */
    public int r() {
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF) << 16 | (data[position + 3] & 0xFF) << 24;
        position += 4;
        return value;
    }
}
