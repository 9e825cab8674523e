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

    /** Whether the platform has animated vector drawables and progress tints (API 21). */
    public static boolean d() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the platform takes audio focus requests (API 26). */
    public static boolean g() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }
}
