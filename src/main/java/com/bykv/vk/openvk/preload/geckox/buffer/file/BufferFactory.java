/*
 * Chooses and opens a file-backed Buffer. open delegates to createBuffer, logs the concrete class
 * it got and returns it. A positive preallocated length selects PreallocatedFileBuffer; zero or a
 * negative length selects FileBuffer. Either constructor's failure is rethrown with the file's
 * absolute path and the cause's message.
 */
package com.bykv.vk.openvk.preload.geckox.buffer.file;

import com.bykv.vk.openvk.preload.geckox.buffer.Buffer;
import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;

import java.io.File;
import java.io.IOException;

import obfuscation.runtime.strings.StringDecryptor;

public final class BufferFactory {
    /**
     * Example: open(f, 0) or open(f, -1) yields a FileBuffer, while open(f, 4096) yields a
     * PreallocatedFileBuffer sized to 4096 bytes. The log line is written only after construction
     * succeeds.
     */
    public static Buffer open(final File file, final long preallocatedLength) throws IOException {
        Buffer buffer = createBuffer(file, preallocatedLength);
        GeckoLogger.log(logTag(), new Object[]{logPrefix() + buffer.getClass()});
        return buffer;
    }

    // A non-positive length opens the file as is; otherwise the file is sized to the given length.
    private static Buffer createBuffer(final File file, final long preallocatedLength) throws IOException {
        final String causeSeparator = errorSeparator();
        if (preallocatedLength <= 0) {
            try {
                return new FileBuffer(file);
            } catch (final Exception e) {
                // The new IOException keeps the original exception as its cause, so the message
                // carries the path and the stack trace keeps the underlying failure.
                throw new IOException(
                        ioErrorPrefix() + file.getAbsolutePath() + causeSeparator + e.getMessage(), e);
            }
        }
        try {
            return new PreallocatedFileBuffer(preallocatedLength, file);
        } catch (final Exception e) {
            // This branch surfaces failures as an unchecked RuntimeException, even though the
            // method declares IOException, so a caller catching only IOException will not see them
            // here.
            throw new RuntimeException(
                    runtimeErrorPrefix() + file.getAbsolutePath() + causeSeparator + e.getMessage(), e);
        }
    }

    /**
     * Returns the text placed between the file path and the cause's message in both error branches
     * above.
     */
    public static String errorSeparator() {
        return StringDecryptor.decrypt("62abc1ad17a1885dfb682cf559bec61b","8ce8acec82715222");
    }

    public static String runtimeErrorPrefix() {
        return StringDecryptor.decrypt("6567d8dd89b48293316eaf5a2d991e2a93331fd3f779e054cebb247211d5e3b2543db6ca37e9a563228791d75cd42e1b","8ce8acec82715222");
    }

    public static String ioErrorPrefix() {
        return StringDecryptor.decrypt("407f3ca836cd11c171fa182c1ae23c945801d9c27e1409b1ff22d9515bde8952","8ce8acec82715222");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("819771a8a9e0e8c9108171ddc0da19cf","8ce8acec82715222");
    }

    public static String logPrefix() {
        return StringDecryptor.decrypt("ebead2b49c6a73357dda936bc206f149","8ce8acec82715222");
    }
}
