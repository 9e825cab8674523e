package com.ironsource.mediationsdk.utils;

import android.util.Log;

/**
 * Stand-in for the mediation core's utilities: the automation log goes to the platform log.
 */
public final class IronSourceUtils {

    private IronSourceUtils() {
    }

    public static void sendAutomationLog(String message) {
        Log.d("automation", message);
    }
}
