package com.bykv.vk.openvk.preload.geckox.utils;

import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;

/**
 * Reports an error that a background task could not hand back to anyone.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        GeckoLogger.error("gecko", throwable.getMessage(), throwable);
    }
}
