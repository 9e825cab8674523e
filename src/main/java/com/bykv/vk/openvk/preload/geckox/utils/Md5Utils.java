package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Checks a stream's MD5 against the expected hex digest; a mismatch throws.
 */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static void verify(InputStream in, String expected) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            digest.update(buffer, 0, read);
        }
        StringBuilder actual = new StringBuilder();
        for (byte b : digest.digest()) {
            actual.append(String.format("%02x", b & 0xFF));
        }
        if (!actual.toString().equalsIgnoreCase(expected)) {
            throw new RuntimeException("md5 mismatch, expected " + expected + ", actual " + actual);
        }
    }
}
