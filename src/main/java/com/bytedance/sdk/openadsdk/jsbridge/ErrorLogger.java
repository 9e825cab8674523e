package com.bytedance.sdk.openadsdk.jsbridge;

/** Log sink of the playable bridge; the host sets the listener, nothing is logged without one. */
public class ErrorLogger {

    public interface LogListener {
        void debug(String tag, String msg);

        void error(String tag, String msg, Throwable tr);
    }

    private static LogListener logListener;

    public static void setLogListener(LogListener listener) {
        logListener = listener;
    }

    public static void debug(String tag, String msg) {
        LogListener listener = logListener;
        if (listener != null) {
            listener.debug(tag, msg);
        }
    }

    public static void log(String tag, String msg, Throwable tr) {
        LogListener listener = logListener;
        if (listener != null) {
            listener.error(tag, msg, tr);
        }
    }
}
