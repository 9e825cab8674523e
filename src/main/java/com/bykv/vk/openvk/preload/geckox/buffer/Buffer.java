package com.bykv.vk.openvk.preload.geckox.buffer;

import java.io.File;
import java.io.IOException;

/**
 * A file that a package is downloaded into and read back from, with its own read/write position.
 */
public interface Buffer {
    void ensureOpen() throws IOException;

    long length() throws IOException;

    long position() throws IOException;

    int read() throws IOException;

    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int byteCount) throws IOException;

    void write(int oneByte) throws IOException;

    void write(byte[] buffer) throws IOException;

    int write(byte[] buffer, int offset, int byteCount) throws IOException;

    void seek(long position) throws IOException;

    long skip(long byteCount) throws IOException;

    File getFile();

    void close();
}
