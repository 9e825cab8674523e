/*
 * Builds log text for bridge errors and messages from fixed pieces returned by its static getters.
 * A static debug flag, set through setDebugEnabled and shared by every caller, decides whether
 * formatMessage appends a trimmed copy of the message.
 */
package com.bytedance.sdk.component.bridge;

import android.text.TextUtils;

import obfuscation.runtime.strings.StringDecryptor;

class LogFormatter
{
    private static boolean debugEnabled = false;

    /**
     * The code comes from a BridgeException and is 0 for any other throwable or null; e.g. a
     * BridgeException with code 7 gives the error prefix + "7" + the error suffix.
     */
    static String formatError(Throwable throwable) {
        int e = 0;
        if (throwable instanceof BridgeException) {
            e = ((BridgeException)throwable).code;
        }
        return getErrorPrefix() + e + getErrorSuffix();
    }

    /**
     * Empty or null input returns the null-message text at once. Otherwise the result is the tag
     * prefix + the message, then the separator + the message without its first and last characters
     * when debug is on and that inner part is non-empty, then the closing suffix; e.g. with debug
     * on, "[ab]" gets the separator + "ab" appended.
     */
    static String formatMessage(String message) {
        String content = "";
        if (TextUtils.isEmpty(message)) {
            return getNullMessage();
        } else {
            if (debugEnabled) {
                content = message.substring(1, message.length() - 1);
            }
            StringBuilder tmp = new StringBuilder(getTagPrefix());
            tmp.append(message);
            if (!content.isEmpty()) {
                tmp.append(getSeparator())
                        .append(content);
            }
            tmp.append(getClosingSuffix());

            return tmp.toString();
        }
    }

    static void setDebugEnabled(boolean enabled) {
        LogFormatter.debugEnabled = enabled;
    }

    public static String getTagPrefix() {
        return StringDecryptor.decrypt("5b9cb815cd33d0eaa6c9a62bd96d99aed81a1beb1d4d19ec278e4e8304f5c997", "55af9ba403a29c28");
    }

    public static String getNullMessage() {
        return StringDecryptor.decrypt("d9739fdd106eddadbd6ff4c4185c0132", "55af9ba403a29c28");
    }

    public static String getErrorSuffix() {
        return StringDecryptor.decrypt("f8b53e0651a36080fc5bb0fe7a5b12a5", "55af9ba403a29c28");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("af2a3086263a14556fbd8beb335821cd", "55af9ba403a29c28");
    }

    public static String getClosingSuffix() {
        return StringDecryptor.decrypt("f8b53e0651a36080fc5bb0fe7a5b12a5", "55af9ba403a29c28");
    }

    static String getEmptyString() {
        return "";
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("b153f616fb26c60e531f73fb2b0d5292", "55af9ba403a29c28");
    }
}
