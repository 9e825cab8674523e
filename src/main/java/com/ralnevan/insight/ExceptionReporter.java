package com.ralnevan.insight;

import android.util.Log;

/**
 * Reports the SDK's own failures. They go to the log under the caller's tag.
 */
public class ExceptionReporter {
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();

    public static ExceptionReporter getInstance() {
        return INSTANCE;
    }

    public void report(String tag, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        try {
            Log.w(tag, throwable);
        } catch (Throwable ignored) {
        }
    }
}
