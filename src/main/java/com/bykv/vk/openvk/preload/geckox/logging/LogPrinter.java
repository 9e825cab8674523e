/*
 * Writes log lines through android.util.Log at debug, error and warn levels. Debug arguments are
 * turned into JSON by the converter held by ConfigHolder.
 */
package com.bykv.vk.openvk.preload.geckox.logging;

import android.util.Log;

import com.bykv.vk.openvk.preload.geckox.config.ConfigHolder;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Logger backed by android.util.Log. Only debug formats its arguments; error and warn pass the
 * message and throwable straight through.
 */
final class LogPrinter implements Logger {
    /**
     * A null args array logs the fixed nullArgsMessage() instead. Any failure in reaching the
     * converter or serializing is swallowed, and that debug line is dropped.
     */
    @Override
    public final void debug(String tag, Object... args) {
        if (args == null) {
            Log.d(tag, nullArgsMessage());
            return;
        }
        try {
            Log.d(tag, ConfigHolder.getInstance().converter.toJson(args));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public final void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /**
     * Recomputed through StringDecryptor.decrypt each time a null-args debug call happens.
     */
    public static String nullArgsMessage() {
        return StringDecryptor.decrypt("a254378c8452548cbd807f8f7ee2d998", "8cd8ac934723938e");
    }
}
