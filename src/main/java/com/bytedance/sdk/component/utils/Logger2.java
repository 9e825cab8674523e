package com.bytedance.sdk.component.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * The component's log: debug, info and the plain log lines are written only while debug is on;
 * errors and warnings always are. Values passed as a list are joined with spaces.
 */
public class Logger2 {

    public enum Level {
        DEBUG, INFO
    }

    private static boolean debug = false;

    public static void setLevel(Level level) {
        debug = level == Level.DEBUG;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String tagFor(String tag) {
        return TextUtils.isEmpty(tag) ? "Logger2" : tag;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tagFor(tag), String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String msg) {
        info(null, msg);
    }

    public static void info(String tag, Object... values) {
        if (debug) {
            Log.i(tagFor(tag), join(values));
        }
    }

    public static void logValues(String tag, Object... values) {
        info(tag, values);
    }

    public static void e(String tag, String msg) {
        Log.e(tagFor(tag), String.valueOf(msg));
    }

    public static void error(String msg) {
        e(null, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tagFor(tag), String.valueOf(msg), t);
    }

    public static void logThrowable(String tag, Throwable t) {
        error(tag, t == null ? null : t.getMessage(), t);
    }

    public static void warn(String tag, String msg) {
        Log.w(tagFor(tag), String.valueOf(msg));
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tagFor(tag), String.valueOf(msg), t);
    }

    public static void log(String tag, Object... values) {
        info(tag, values);
    }

    public static void debug(String tag, Object... values) {
        info(tag, values);
    }

    public static void logArgs(String tag, Object... values) {
        info(tag, values);
    }

    public static void d(String msg) {
        log(null, msg);
    }

    public static void d(String tag, Object... values) {
        info(tag, values);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        log(tag, msg);
    }

    public static void errorMessage(String msg) {
        e(null, msg);
    }

    public static void logError(String msg) {
        e(null, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void logWarning(String msg) {
        warn(null, msg);
    }

    public static void logWarning(String tag, String msg) {
        warn(tag, msg);
    }

    private static String join(Object[] values) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(value);
            }
        }
        return sb.toString();
    }
}
