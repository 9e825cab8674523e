/*
 * Hashes strings into uppercase hexadecimal text with one shared MessageDigest. createDigest
 * builds it once at class load from the name returned by getAlgorithm. hash encodes the input with
 * the charset named by getCharsetName, digests it under a class-wide lock because a MessageDigest
 * instance carries state between calls, and hands the bytes to toHex.
 */
package com.bykv.vk.openvk.component.video.api.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import obfuscation.runtime.strings.StringDecryptor;

public class DigestUtil {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Stays null when the algorithm is unavailable, and then hash returns "" for every input.
     */
    private static final MessageDigest digest = createDigest();

    private DigestUtil() {

    }

    private static MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance(getAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String hash(String str) {
        if (digest == null || TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] bytes = str.getBytes(Charset.forName(getCharsetName()));
        byte[] digestBytes;
        synchronized (DigestUtil.class) {
            digestBytes = digest.digest(bytes);
        }

        return toHex(digestBytes);
    }

    public static String toHex(byte[] data) {
        if (data != null && data.length != 0) {
            // Each byte yields two characters; masking with 240 before shifting keeps negative
            // bytes in range, so byte 0x3C gives "3C" and -1 (0xFF) gives "FF".
            char[] answer = new char[data.length << 1];
            int i = 0;
            byte[] bytes = data;
            int length = data.length;

            for (int offset = 0; offset < length; ++offset) {
                byte b = bytes[offset];
                answer[i++] = HEX_DIGITS[(b & 240) >> 4];
                answer[i++] = HEX_DIGITS[b & 15];
            }

            return new String(answer);
        } else {
            // Null or empty input gives null here, unlike hash, which returns "".
            return null;
        }
    }

    public static String getAlgorithm() {
        return StringDecryptor.decrypt("f66fa27c477c14982ed351789ed93b24", "a816f27687ee544a");
    }

    public static String getCharsetName() {
        return StringDecryptor.decrypt("70648f7cdb4feca835cbf642eb6cde69", "a816f27687ee544a");
    }
}
