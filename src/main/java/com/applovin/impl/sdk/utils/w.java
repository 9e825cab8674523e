package com.applovin.impl.sdk.utils;

import android.os.Looper;

import java.util.List;

/** Small helpers used by the ad views and debugger screens. */
public class w {

    /** The colour a colour string ("#RRGGBB" or "#AARRGGBB") names, 0 when there is none. */
    public static long c(String color) {
        if (color == null || color.isEmpty()) return 0L;
        try {
            return android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    /** Whether a random draw falls within the given percentage. */
    public static boolean b(int percent) {
        return Math.random() * 100 < percent;
    }

    /** Whether the caller runs on the main thread. */
    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Whether any of the named classes can be loaded. */
    public static boolean b(List<String> classNames) {
        for (String className : classNames) {
            try {
                Class.forName(className);
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
