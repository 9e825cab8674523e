package com.bykv.vk.openvk.preload.geckox.logging;

/**
 * Where GeckoLogger's lines go.
 */
interface Logger {
    void debug(String tag, Object... args);

    void error(String tag, String message, Throwable throwable);

    void warn(String tag, String message, Throwable throwable);
}
