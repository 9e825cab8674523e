package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Screen measures. */
public class h {

    /** The display size in pixels. */
    public static Point b(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Whether the device runs Amazon's Fire OS, which has no Play services. */
    public static boolean i() {
        return "Amazon".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
}
