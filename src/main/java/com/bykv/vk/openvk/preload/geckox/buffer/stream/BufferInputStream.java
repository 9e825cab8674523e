package com.bykv.vk.openvk.preload.geckox.buffer.stream;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a Buffer from its current position; closing the stream leaves the buffer open.
 */
public class BufferInputStream extends InputStream {
    private final Buffer buffer;

    public BufferInputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() throws IOException {
        return buffer.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return buffer.read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        return buffer.skip(n);
    }
}
