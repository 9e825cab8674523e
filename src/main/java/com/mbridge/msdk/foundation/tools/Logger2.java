package com.mbridge.msdk.foundation.tools;

import android.util.Log;

import com.mbridge.msdk.MBridgeConstans;

/**
 * The SDK's log helper. Debug and info lines are written only while MBridgeConstans.DEBUG is set;
 * warnings and errors always are.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void d(String tag, String msg) {
        if (MBridgeConstans.DEBUG && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (MBridgeConstans.DEBUG && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (msg != null) {
            Log.w(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    public static void errorWithCause(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }

    public static void logThrowable(String tag, String msg, Throwable tr) {
        e(tag, msg, tr);
    }
}
