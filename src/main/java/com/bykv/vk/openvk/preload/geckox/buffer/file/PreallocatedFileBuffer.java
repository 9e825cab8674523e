/*
 * Wraps a RandomAccessFile sized up front to a fixed length, and keeps its own position counter so
 * that reads and writes stop at that length instead of growing the file. The constructor sets the
 * file length once. seek clamps into [0, length], and skip and the bulk read and write move the
 * counter along with the file pointer. position reports the counter rather than asking the file.
 * After close, reads, writes, seeks, skips and position queries throw IOException, while length
 * and getFile still answer.
 */
package com.bykv.vk.openvk.preload.geckox.buffer.file;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.utils.CloseableUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

final class PreallocatedFileBuffer implements Buffer {

    private AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Fixed at construction. read and write treat it as the end of data, and length() returns it
     * without touching the file or checking the closed flag.
     */
    private long length;

    /**
     * Mirrors the file pointer and is updated by seek, skip, read and write. It matches the file
     * only while every move goes through these methods.
     */
    private long position;

    private RandomAccessFile randomAccessFile;

    private File file;

    PreallocatedFileBuffer(long length, File file
    ) throws IOException {
        this.length = length;
        this.file = file;
        file.getParentFile().mkdirs();
        try {
            randomAccessFile = new RandomAccessFile(file, accessMode());
            // setLength truncates a longer existing file or extends a shorter one with unspecified
            // content, so the file ends up exactly length bytes long.
            randomAccessFile.setLength(length);
        } catch (final Exception e) {
            // randomAccessFile is null here if opening failed, and set if only setLength failed,
            // in which case the open file is handed to the close helper.
            CloseableUtils.close(randomAccessFile);
            throw new IOException(
                    constructorErrorPrefix() + file.getAbsolutePath() + causeSeparator() + e.getMessage(),
                    e);
        }
    }

    @Override
    public final void ensureOpen() throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForEnsureOpen());
        }
    }

    @Override
    public final long length() {
        return length;
    }

    @Override
    public final long position() throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForPosition());
        }
        return position;
    }

    @Override
    public final int read() throws IOException {
        byte[] dataRead = new byte[1];
        int data = read(dataRead);
        // Both a rejected request (0) and end of data (-1, including position equal to length)
        // come back as -1. A real byte is masked into 0..255.
        if (data <= 0) {
            return -1;
        }
        return dataRead[0] & 0xFF;
    }

    @Override
    public final void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        CloseableUtils.close(randomAccessFile);
    }

    @Override
    public final File getFile() {
        return file;
    }

    @Override
    public final void seek(long position) throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForSeek());
        }

        // Keep the position within [0, length].
        long truncated = position;
        // Example with length 100: seek(-5) lands at 0 and seek(150) lands at 100, after which
        // read returns -1 and write returns 0.
        if (position < 0) {
            truncated = 0;
        } else if (position > length) {
            truncated = length;
        }
        this.position = truncated;
        randomAccessFile.seek(truncated);
    }

    @Override
    public final void write(int oneByte) throws IOException {
        write(new byte[]{(byte) oneByte});
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized long skip(long byteCount) throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForSkip());
        }
        int skipped = (int) byteCount;
        if (skipped != byteCount) {
            throw new IOException(skipRangeMessage() + byteCount);
        }
        int length = randomAccessFile.skipBytes(skipped);
        // Re-reads the pointer instead of adding the result, so the counter matches the file
        // exactly. skipBytes stops at the file's end, which the constructor set to length.
        position = randomAccessFile.getFilePointer();
        return length;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int byteCount) throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForRead());
        }

        // Unusable arguments return 0 instead of throwing, before any clamping or locking.
        if (buffer == null || byteCount <= 0 || offset < 0 || offset >= buffer.length) {
            return 0;
        }
        byteCount = offset + byteCount > buffer.length
                ? buffer.length - offset
                : byteCount;
        synchronized (this) {
            // At the preallocated end this returns -1 without touching the file, matching what
            // read() reports at end of data.
            if (position == length) {
                return -1;
            }
            // Never read past the preallocated length.
            int wantRead = position + byteCount > length
                    ? (int) (length - position)
                    : byteCount;
            // With length 100, position 95 and 10 bytes requested, wantRead is 5. The int cast
            // only happens when length - position is smaller than byteCount, so it cannot
            // overflow.
            int retLen = randomAccessFile.read(buffer, offset, wantRead);
            // -1 means the file ended before the preallocated length was reached; the counter is
            // left unchanged.
            if (retLen == -1) {
                return -1;
            }
            // Advances by the bytes actually read, which can be fewer than wantRead.
            position += retLen;
            return retLen;
        }
    }

    @Override
    public final int write(byte[] buffer, int offset, int byteCount) throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForWrite());
        }

        if (buffer == null
                || buffer.length == 0
                || byteCount <= 0
                || offset < 0
                || offset >= buffer.length) {
            return 0;
        }

        byteCount = offset + byteCount > buffer.length
                ? buffer.length - offset
                : byteCount;
        synchronized (this) {
            // A full buffer returns 0 rather than -1, so a caller writing in a loop has to treat 0
            // as no space left.
            if (position == length) {
                return 0;
            }
            // Never write past the preallocated length.
            int wantWrite = (position + byteCount) > length
                    ? (int) (length - position) : byteCount;
            // Example: with length 100, position 98 and 5 bytes to write, 2 are stored and 2 is
            // returned; the other 3 are dropped, not kept for later.
            randomAccessFile.write(buffer, offset, wantWrite);
            position += wantWrite;
            return wantWrite;
        }
    }


    /**
     * The helpers from here down return fixed text: the closed-buffer messages, the prefix for a
     * skip count outside int range, the RandomAccessFile mode, and the pieces of the constructor's
     * error message.
     */
    public static String closedMessageForSkip() {
        return StringDecryptor.decrypt("8f75c2033a9f0df21631b785da37aa96","bb84cd937c4e59ec");
    }

    public static String constructorErrorPrefix() {
        return StringDecryptor.decrypt("1a5296f19a7f9f634eae751493f8be803638f86aa823168935d9ce3c3c9e2131","bb84cd937c4e59ec");
    }

    public static String closedMessageForEnsureOpen() {
        return StringDecryptor.decrypt("8f75c2033a9f0df21631b785da37aa96","bb84cd937c4e59ec");
    }

    public static String closedMessageForSeek() {
        return StringDecryptor.decrypt("8f75c2033a9f0df21631b785da37aa96","bb84cd937c4e59ec");
    }

    public static String skipRangeMessage() {
        return StringDecryptor.decrypt("898ee49e544f73572d36a93d8aafec1c","bb84cd937c4e59ec");
    }

    public static String closedMessageForWrite() {
        return StringDecryptor.decrypt("8f75c2033a9f0df21631b785da37aa96","bb84cd937c4e59ec");
    }

    public static String accessMode() {
        return StringDecryptor.decrypt("656222d736c2ec307943246d445ba701","bb84cd937c4e59ec");
    }

    public static String closedMessageForPosition() {
        return StringDecryptor.decrypt("8f75c2033a9f0df21631b785da37aa96","bb84cd937c4e59ec");
    }

    public static String causeSeparator() {
        return StringDecryptor.decrypt("be915b57d1f9973bd54e46ce41db2247","bb84cd937c4e59ec");
    }

    public static String closedMessageForRead() {
        return StringDecryptor.decrypt("8f75c2033a9f0df21631b785da37aa96","bb84cd937c4e59ec");
    }
}
