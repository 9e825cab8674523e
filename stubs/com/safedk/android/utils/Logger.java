package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for the SafeDK logger: writes to the platform log under the given tag.
 */
public class Logger {

    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    /** Logs the caller's stack. */
    public static void printStackTrace() {
        Log.d(TAG, Log.getStackTraceString(new Throwable()));
    }
}
