package com.ironsource.sdk.utils;

import android.util.Log;

/**
 * The WebView SDK's log: writes to the platform log under the given tag.
 */
public final class Logger {
    private static int mode;

    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void enableLogging(int debugMode) {
        mode = debugMode;
    }
}
