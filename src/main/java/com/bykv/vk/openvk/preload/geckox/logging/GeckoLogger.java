package com.bykv.vk.openvk.preload.geckox.logging;

/**
 * The offline-package code's log: log, info and debug write the arguments as JSON at debug level,
 * error writes the message and the throwable.
 */
public final class GeckoLogger {
    private static final Logger LOGGER = new LogPrinter();

    private GeckoLogger() {
    }

    public static void log(String tag, Object... args) {
        LOGGER.debug(tag, args);
    }

    public static void debug(String tag, Object... args) {
        LOGGER.debug(tag, args);
    }

    public static void info(String tag, Object... args) {
        LOGGER.debug(tag, args);
    }

    public static void error(String tag, String message, Throwable throwable) {
        LOGGER.error(tag, message, throwable);
    }
}
