package com.ironsource.mediationsdk.logger;

import android.util.Log;

/**
 * Stand-in for the mediation core's logger: each channel writes to the platform log under its
 * name.
 */
public enum IronLog {
    API,
    INTERNAL;

    public void verbose() {
        Log.v(name(), "");
    }

    public void verbose(String message) {
        Log.v(name(), message);
    }

    public void warning(String message) {
        Log.w(name(), message);
    }

    public void error(String message) {
        Log.e(name(), message);
    }
}
