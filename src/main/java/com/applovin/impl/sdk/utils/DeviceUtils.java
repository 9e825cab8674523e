package com.applovin.impl.sdk.utils;

import android.os.Build;

/** Device capability checks. */
public class DeviceUtils {

    /** Whether views can have elevation (Android 5.0 and later). */
    public static boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
