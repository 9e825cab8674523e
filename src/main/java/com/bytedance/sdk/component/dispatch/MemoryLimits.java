/*
 * Works out a count limit from the heap figures that Runtime reports, capped by a maximum the
 * caller passes in. It also checks whether each identifying field of the shared app configuration
 * held by ComponentManager is filled in. computeTaskLimit is the public entry: it delegates to
 * calculateLimit and logs the result behind the label from getMemoryLabel. The has* checks do not
 * depend on each other or on the limit code.
 */
package com.bytedance.sdk.component.dispatch;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.remote.ComponentManager;
import com.bytedance.sdk.component.eventstore.AppConfig;
import com.bytedance.sdk.component.cache4.LogHelper;

import obfuscation.runtime.strings.StringDecryptor;

public class MemoryLimits {

    /**
     * Returns calculateLimit's value unchanged; the only side effect is the debug log line.
     */
    public static long computeTaskLimit(int max, Context context) {
        long size = MemoryLimits.calculateLimit(max, context);
        LogHelper.debug(getMemoryLabel() + size);

        return size;
    }


    /**
     * Context is only tested for null: a null context skips the heap arithmetic and returns max
     * widened to long. Otherwise the result never exceeds max, except that the floor of 1 is
     * returned even when max is below 1. Integer division into megabytes drops fractions before
     * any comparison.
     */
    private static long calculateLimit(int max, Context context) {
        if (context == null) {
            return max;
        }
        long limit;
        Runtime runtime = Runtime.getRuntime();
        // all memory figures in MB
        long freeMemory = runtime.freeMemory() / (1024 * 1024);
        long totalMemory = runtime.totalMemory() / (1024 * 1024);
        long maxMemory = runtime.maxMemory() / (1024 * 1024);


        // This is how much the heap can still grow before it reaches its maximum. Zero or less
        // means it is already at its ceiling, so only the free space inside it counts.
        long availMemory = maxMemory - totalMemory;
        if (availMemory <= 0) {

            // Worked example: 30 MB free gives (30 / 2) * 10 = 150, then capped at max. With 31 MB
            // the odd megabyte is lost to integer division.
            if (freeMemory <= 2)
                limit = 1;
            else if (freeMemory <= 10)
                limit = Math.min(max, 10);
            else limit = Math.min((freeMemory / 2) * 10,max);
        } else {
            // Half of the growable plus free space, after reserving 10 MB. Example: max 256, total
            // 64, free 20 gives avail 192, canUse (192 + 20 - 10) / 2 = 101, and a limit of
            // min(1010, max).
            long canUseMemory = (availMemory + freeMemory - 10) / 2;

            if (canUseMemory <= 2)
                limit = 1;
            else if (canUseMemory <= 10)
                limit = Math.min(max, 10);
            else limit = Math.min(canUseMemory * 10,max);
        }


        return limit;
    }

    /**
     * Each has* check fetches the config again on every call. It is true only when that config is
     * non-null and the named field is neither null nor empty, as judged by TextUtils.isEmpty.
     */
    public static boolean hasDeviceId() {
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        return appConfig != null && !TextUtils.isEmpty(appConfig.getDeviceId());
    }

    public static boolean hasAppName() {
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        return appConfig != null && !TextUtils.isEmpty(appConfig.getAppName());
    }

    public static boolean hasChannel() {
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        return appConfig != null && !TextUtils.isEmpty(appConfig.getChannel());
    }

    public static boolean hasVersion() {
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        return appConfig != null && !TextUtils.isEmpty(appConfig.getVersion());
    }

    public static boolean hasSessionId() {
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        return appConfig != null && !TextUtils.isEmpty(appConfig.getSessionId());
    }

    public static boolean hasUserId() {
        AppConfig appConfig = ComponentManager.getInstance().getAppConfig();
        return appConfig != null && !TextUtils.isEmpty(appConfig.getUserId());
    }

    /**
     * Supplies the prefix for the log line in computeTaskLimit, as the text
     * StringDecryptor.decrypt returns for its two fixed arguments.
     */
    public static String getMemoryLabel() {
        return StringDecryptor.decrypt("2f64a2412afbe23c9ba325f2d78fde4aafd205df93d5fa7b419af9918cdd2463",
                "1e18c59be197828a");
    }
}
