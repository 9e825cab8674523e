package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.os.Build;

/** Colour lookups. */
public class ColorUtils {

    /** The colour of the given resource. */
    public static int a(int colorResId, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorResId);
        }
        return context.getResources().getColor(colorResId);
    }
}
