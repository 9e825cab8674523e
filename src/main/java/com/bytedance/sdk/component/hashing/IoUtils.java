package com.bytedance.sdk.component.hashing;

import java.io.Closeable;

/**
 * Closes a stream quietly; null is allowed.
 */
public class IoUtils {

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
