package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

/**
 * Stand-in for SafeDK's ad-click detector, called before an ad opens an Intent. It records
 * nothing here.
 */
public final class BrandSafetyUtils {

    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
