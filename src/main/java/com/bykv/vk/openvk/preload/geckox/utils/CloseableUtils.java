package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.Closeable;

/**
 * Closes quietly; null is allowed.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
