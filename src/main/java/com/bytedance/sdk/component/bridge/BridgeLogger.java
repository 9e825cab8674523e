/*
 * Static logging switch for the bridge: every method does nothing unless setEnabled(true) was
 * called, which BridgeClient does from the builder's loggingEnabled. The same flag governs
 * throwIfEnabled, so with logging off the checks that use it pass silently instead of throwing.
 * error and warnWithCause log twice, once with the throwable and once with a prefix plus the full
 * stack trace string.
 */
package com.bytedance.sdk.component.bridge;

import android.util.Log;

import obfuscation.runtime.strings.StringDecryptor;

class BridgeLogger {
    /**
     * Static and not volatile, so the last BridgeClient constructed sets it for every caller.
     */
    private static boolean enabled;

    static void setEnabled(boolean enabled) {
        BridgeLogger.enabled = enabled;
    }

    static void warn(String message) {
        if (enabled) {
            Log.w(warningTag(), message);
        }
    }

    static void info(String message) {
        if (enabled) {
            Log.i(infoTag(), message);
        }
    }

    static void error(String message, Throwable e) {
        if (enabled) {
            String tag = errorTag();
            Log.e(tag, message, e);
            Log.e(tag, errorTracePrefix() + Log.getStackTraceString(e));
        }
    }

    static void warnWithCause(String message, Throwable e) {
        if (enabled) {
            String tag = causeWarningTag();
            Log.w(tag, message, e);
            Log.w(tag, causeWarningTracePrefix() + Log.getStackTraceString(e));
        }
    }

    /**
     * BridgeClient.checkNotClosed and JsonParser.validate raise their errors through here, so
     * those errors surface only while logging is enabled.
     */
    static void throwIfEnabled(RuntimeException e) {
        if (enabled) {
            throw e;
        }
    }

    public static String causeWarningTag() {
        return StringDecryptor.decrypt("18fa053a315f888bde7ce1be4ae9b3e0", "505302b98290cae3");
    }

    public static String warningTag() {
        return StringDecryptor.decrypt("18fa053a315f888bde7ce1be4ae9b3e0", "505302b98290cae3");
    }

    public static String causeWarningTracePrefix() {
        return StringDecryptor.decrypt("e93927b141d9361e7eee6d5c5ec9b4dc", "505302b98290cae3");
    }

    public static String errorTracePrefix() {
        return StringDecryptor.decrypt("e93927b141d9361e7eee6d5c5ec9b4dc", "505302b98290cae3");
    }

    public static String errorTag() {
        return StringDecryptor.decrypt("18fa053a315f888bde7ce1be4ae9b3e0", "505302b98290cae3");
    }

    public static String infoTag() {
        return StringDecryptor.decrypt("18fa053a315f888bde7ce1be4ae9b3e0", "505302b98290cae3");
    }
}
