package com.ironsource.mediationsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for the mediation core's utilities: the automation log goes to the platform log, and
 * the network check asks the platform's connectivity service.
 */
public final class IronSourceUtils {

    private IronSourceUtils() {
    }

    public static void sendAutomationLog(String message) {
        Log.d("automation", message);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
