package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen's size in pixels. */
public class ScreenUtils {
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
