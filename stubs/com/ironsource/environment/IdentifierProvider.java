package com.ironsource.environment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

/**
 * Stand-in for the SDK core's device identifiers: read from the platform.
 */
public final class IdentifierProvider {

    private IdentifierProvider() {
    }

    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static long getUptime(Context context) {
        return SystemClock.elapsedRealtime();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
