package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import com.safedk.android.utils.Logger;

/**
 * Stand-in for the SafeDK brand-safety hook on ad clicks: the click is logged.
 */
public final class BrandSafetyUtils {

    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdk) {
        Logger.d(sdk, "click " + intent);
    }
}
