package com.adcolony.sdk;

import android.util.Log;

/**
 * Stand-in for the AdColony SDK core's log levels; the nested builder a collects a message and
 * writes it to the platform log at a level.
 */
class e0 {

    static final e0 f = new e0(Log.INFO);
    static final e0 g = new e0(Log.ERROR);
    static final e0 i = new e0(Log.WARN);

    private static final String TAG = "AdColony";

    private final int priority;

    private e0(int priority) {
        this.priority = priority;
    }

    static class a {

        private final StringBuilder message = new StringBuilder();

        a a(String text) {
            message.append(text);
            return this;
        }

        void a(e0 level) {
            Log.println(level.priority, TAG, message.toString());
        }
    }
}
