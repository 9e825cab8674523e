package com.applovin.impl.sdk.utils;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Small helpers used by the ad views and debugger screens. */
public class w {

    /** Days in milliseconds. */
    public static long b(int days) {
        return TimeUnit.DAYS.toMillis(days);
    }

    /** Whether the caller runs on the main thread. */
    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Whether any of the named classes can be loaded. */
    public static boolean b(List<String> classNames) {
        for (String className : classNames) {
            try {
                Class.forName(className);
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
