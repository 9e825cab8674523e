package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.os.Build;

/** Device capability and runtime checks. */
public class DeviceUtils {

    /** Whether views can have elevation (Android 5.0 and later). */
    public static boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the named class can be loaded by the app's class loader. */
    public static boolean isClassAvailable(String className, Context context) {
        if (className == null) return false;
        try {
            Class.forName(className, false, context != null ? context.getClassLoader() : DeviceUtils.class.getClassLoader());
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
