package com.ralnevan.insight.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.security.MessageDigest;

/**
 * Prints a stack trace to a stream and feeds each printed line the callback accepts into a
 * digest, so equal stacks give equal digests.
 */
public class DigestPrintWriter extends PrintWriter {
    private final MessageDigest digest;
    private final DigestCallback callback;

    public DigestPrintWriter(PrintStream out, MessageDigest digest, DigestCallback callback) {
        super(out);
        this.digest = digest;
        this.callback = callback;
    }

    @Override
    public void println(Object x) {
        println(String.valueOf(x));
    }

    @Override
    public void println(String line) {
        super.println(line);
        if (this.digest != null && line != null && (this.callback == null || this.callback.accept(line))) {
            this.digest.update(line.getBytes());
        }
    }

    /** Chooses the lines that count towards the digest; by default every line does. */
    public static class DigestCallback {
        public boolean accept(String line) {
            return true;
        }
    }
}
