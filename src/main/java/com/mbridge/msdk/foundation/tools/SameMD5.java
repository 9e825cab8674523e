package com.mbridge.msdk.foundation.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Lower-case hex MD5 of a string or bytes; an empty string when the input is null or the digest
 * fails.
 */
public final class SameMD5 {

    private SameMD5() {
    }

    public static String getMD5(String s) {
        if (s == null) {
            return "";
        }
        return getMD5(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String getMD5(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
