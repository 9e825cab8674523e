package com.bytedance.sdk.openadsdk.core;

import java.security.SecureRandom;

/** Stand-in for the SDK core's AES key for the log uploads: a random 16-character key per process. */
public class SecretProvider {

    private static final String SECRET = newSecret();

    public static String getSecret() {
        return SECRET;
    }

    private static String newSecret() {
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
