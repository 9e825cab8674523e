package com.safedk.android.analytics.reporters;

import android.util.Log;

/**
 * Stand-in for the SafeDK crash reporter: a caught throwable is written to the platform log (the
 * upload to the SDK's server is not rebuilt).
 */
public class CrashReporter {

    private static final String TAG = "CrashReporter";

    public void caughtException(Throwable t) {
        Log.e(TAG, "caught exception", t);
    }
}
