/*
 * Wraps a RandomAccessFile as a Buffer whose size and position are whatever the underlying file
 * reports, with no length limit of its own. The constructor creates missing parent directories and
 * opens the file once. Reads, writes, seeks, skips and position queries check the closed flag
 * first and throw IOException after close. Bulk reads and writes clamp the count to the caller's
 * array and access the file under the instance lock, and the single-byte and whole-array variants
 * funnel into them.
 */
package com.bykv.vk.openvk.preload.geckox.buffer.file;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.utils.CloseableUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

final class FileBuffer implements Buffer {
    /**
     * close sets this once. getAndSet lets only the first caller run the close body, even across
     * threads.
     */
    private AtomicBoolean closed = new AtomicBoolean(false);

    private RandomAccessFile randomAccessFile;

    private File file;

    FileBuffer(final File file
    ) throws IOException {
        this.file = file;

        // This runs outside the try, so a failure here is not wrapped with the path message below.
        file.getParentFile().mkdirs();
        try {
            randomAccessFile = new RandomAccessFile(file, accessMode());
        } catch (final Exception e) {
            // randomAccessFile is still null here whenever the RandomAccessFile constructor threw,
            // since the assignment never completed.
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
    public final long length() throws IOException {
        // Asks the file directly and does not consult the closed flag, unlike the methods around
        // it.
        return randomAccessFile.length();
    }

    @Override
    public final long position() throws IOException {
        if (closed.get()) {
            throw new IOException(closedMessageForPosition());
        }
        return randomAccessFile.getFilePointer();
    }

    @Override
    public final int read() throws IOException {
        byte[] dataRead = new byte[1];
        int data = read(dataRead);
        // read(byte[]) gives 0 for an unusable request and -1 at end of file, and both become -1
        // here. A real byte is masked into 0..255; for example, byte -1 becomes 255.
        if (data <= 0) {
            return -1;
        }
        return dataRead[0] & 0xFF;
    }

    @Override
    public final void close() {
        // A second or later close returns immediately, so the file is closed at most once.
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

        // Negative targets clamp to 0. Targets past the end pass through unchanged, which
        // RandomAccessFile.seek accepts.
        long truncated = position;
        if (position < 0) {
            truncated = 0;
        }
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
        // skipBytes takes an int, so the long must survive narrowing. For example, 2^31 narrows to
        // a different value and is rejected with the count appended to the message. The result is
        // what skipBytes actually skipped, which stops at end of file.
        int skipped = (int) byteCount;
        if (skipped != byteCount) {
            throw new IOException(skipRangeMessage() + byteCount);
        }
        return randomAccessFile.skipBytes(skipped);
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
        // Out-of-range or empty requests return 0 instead of throwing, and read() above maps that
        // 0 to -1.
        if (buffer == null || byteCount <= 0 || offset < 0 || offset >= buffer.length) {
            return 0;
        }

        // Clamps to the room left in the array: with an array of 10, offset 8 and count 5, the
        // count becomes 2.
        byteCount = offset + byteCount > buffer.length
                ? buffer.length - offset
                : byteCount;
        synchronized (this) {
            // Holds the same instance monitor as skip and write, so these file accesses do not
            // interleave across threads.
            return randomAccessFile.read(buffer, offset, byteCount);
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
            randomAccessFile.write(buffer, offset, byteCount);
            // Reports the clamped count, since RandomAccessFile.write either writes every
            // requested byte or throws.
            return byteCount;
        }
    }


    /**
     * The helpers from here down return fixed text: the message for each closed-buffer check, the
     * mode passed to RandomAccessFile, the prefix for a skip count that does not fit an int, and
     * the two pieces of the constructor's error message.
     */
    public static String closedMessageForPosition() {
        return StringDecryptor.decrypt("2fcaedfcf2c018ca2e8cc145fbe3f87c","836c9945571670ec");
    }

    public static String accessMode() {
        return StringDecryptor.decrypt("d417413d5acda6367a794729295781f6","836c9945571670ec");
    }

    public static String closedMessageForWrite() {
        return StringDecryptor.decrypt("2fcaedfcf2c018ca2e8cc145fbe3f87c","836c9945571670ec");
    }

    public static String closedMessageForSkip() {
        return StringDecryptor.decrypt("2fcaedfcf2c018ca2e8cc145fbe3f87c","836c9945571670ec");
    }

    public static String closedMessageForSeek() {
        return StringDecryptor.decrypt("2fcaedfcf2c018ca2e8cc145fbe3f87c","836c9945571670ec");
    }

    public static String skipRangeMessage() {
        return StringDecryptor.decrypt("4f533a35a28935fd9254c622f99c334d","836c9945571670ec");
    }

    public static String closedMessageForEnsureOpen() {
        return StringDecryptor.decrypt("2fcaedfcf2c018ca2e8cc145fbe3f87c","836c9945571670ec");
    }

    public static String causeSeparator() {
        return StringDecryptor.decrypt("7ddfffd8f40eb647d1470a2865105cde","836c9945571670ec");
    }

    public static String constructorErrorPrefix() {
        return StringDecryptor.decrypt("c269e095b4fc4a959121ea04dfc6a7e3393be068d3ff1c451e9e79fd4a38db04","836c9945571670ec");
    }

    public static String closedMessageForRead() {
        return StringDecryptor.decrypt("2fcaedfcf2c018ca2e8cc145fbe3f87c","836c9945571670ec");
    }
}
