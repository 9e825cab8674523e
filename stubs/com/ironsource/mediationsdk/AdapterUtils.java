package com.ironsource.mediationsdk;

import android.content.Context;

/**
 * Stand-in for the mediation core's adapter utilities: a large screen is one at least 600dp wide
 * at its smallest.
 */
public final class AdapterUtils {

    private AdapterUtils() {
    }

    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
