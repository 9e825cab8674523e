package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.util.DisplayMetrics;

import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.same.cache2.DirectoryLayout;

import java.io.File;

/**
 * Sets up the cache directory tree under the app's files directory once, and keeps the screen
 * size read at that time.
 */
public final class MeasureUtils {
    private static boolean initialized;
    private static int screenWidth;
    private static int screenHeight;

    private MeasureUtils() {
    }

    public static synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        File root = context.getFilesDir();
        if (root == null) {
            return;
        }
        CacheManager.init(new DirectoryLayout(root.getAbsolutePath()));
        initialized = CacheManager.getInstance().createCache();
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
