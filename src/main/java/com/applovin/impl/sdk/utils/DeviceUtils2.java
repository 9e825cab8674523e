package com.applovin.impl.sdk.utils;

import android.content.Context;

/** Device and runtime checks. */
public class DeviceUtils2 {

    /** Whether the named class can be loaded by the app's class loader. */
    public static boolean isClassAvailable(String className, Context context) {
        if (className == null) return false;
        try {
            Class.forName(className, false, context != null ? context.getClassLoader() : DeviceUtils2.class.getClassLoader());
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
