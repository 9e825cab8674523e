package com.bykv.vk.openvk.preload.geckox.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.FileInputStream;
import java.util.List;

/**
 * The device id that requests carry, and the name of this process, which keeps each process's
 * statistics database apart. cachedIdentifier holds the process name once found.
 */
public final class CommonUtils {
    public static String cachedIdentifier;

    private CommonUtils() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String primaryIdentifier() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    public static String fallbackIdentifier() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] bytes = new byte[256];
            int length = in.read(bytes);
            int end = 0;
            while (end < length && bytes[end] != 0) {
                end++;
            }
            return end > 0 ? new String(bytes, 0, end) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String resolveIdentifier(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
