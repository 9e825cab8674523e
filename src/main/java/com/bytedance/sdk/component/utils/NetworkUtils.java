package com.bytedance.sdk.component.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * Process and connectivity checks: the main process is the one named after the package.
 */
public class NetworkUtils {

    private static String processName;

    public static String getProcessName(Context context) {
        if (processName == null && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        return processName;
    }

    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 when offline. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
