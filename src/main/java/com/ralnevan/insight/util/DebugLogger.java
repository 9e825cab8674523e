package com.ralnevan.insight.util;

import android.util.Log;
import com.ralnevan.insight.AppHolder;

/** The SDK's log; info and debug lines are written only in debug mode. */
public class DebugLogger {
    private static final String TAG = "Insight";

    public static void logInfoObject(Object message) {
        if (AppHolder.isDebugMode()) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void logInfoWithValue(String tag, Object message) {
        if (AppHolder.isDebugMode()) {
            Log.i(TAG, tag + " " + message);
        }
    }

    public static void logDebugObject(Object message) {
        if (AppHolder.isDebugMode()) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void logWarnMessage(String message) {
        Log.w(TAG, message);
    }

    public static void logWarnThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void logErrorThrowable(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }

    public static void logErrorWithCause(String tag, Throwable throwable) {
        Log.e(TAG, tag, throwable);
    }

    public static void logErrorWithValue(String tag, String message, Throwable throwable) {
        Log.e(TAG, tag + " " + message, throwable);
    }
}
