package com.bykv.vk.openvk.component.video.proxy.cache;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A cache file opened for random access; every failure is a CacheWriteException.
 */
class CacheFileWriter {
    private final RandomAccessFile file;

    CacheFileWriter(File file, String mode) throws CacheWriteException {
        try {
            this.file = new RandomAccessFile(file, mode);
        } catch (Exception e) {
            throw new CacheWriteException(e);
        }
    }

    void seek(long position) throws CacheWriteException {
        try {
            file.seek(position);
        } catch (IOException e) {
            throw new CacheWriteException(e);
        }
    }

    int read(byte[] buffer) throws CacheWriteException {
        try {
            return file.read(buffer);
        } catch (IOException e) {
            throw new CacheWriteException(e);
        }
    }

    void write(byte[] buffer, int offset, int count) throws CacheWriteException {
        try {
            file.write(buffer, offset, count);
        } catch (IOException e) {
            throw new CacheWriteException(e);
        }
    }

    void close() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }

    static class CacheWriteException extends Exception {
        CacheWriteException(Throwable cause) {
            super(cause);
        }
    }
}
