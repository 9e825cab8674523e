package com.bykv.vk.openvk.component.video.api.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The MD5 of a string as lower-case hex; the cache keys of videos.
 */
public final class Md5Util {
    private Md5Util() {
    }

    public static String md5(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
