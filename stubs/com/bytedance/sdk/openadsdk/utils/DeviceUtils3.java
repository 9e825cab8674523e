package com.bytedance.sdk.openadsdk.utils;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.stats.DeviceInfoCollector;

/** Stand-in for the SDK core's device-model checks; its device lists are not in the sources, so no device matches. */
public class DeviceUtils3 {

    public static boolean isTargetDevice() {
        return false;
    }

    // The device vendor, for the build fingerprint of the device report; the two vendor names are the report's hidden ones.
    public static boolean isVendorA() {
        return DeviceInfoCollector.vendorNameA().equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVendorB() {
        return DeviceInfoCollector.vendorNameB().equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getVendorName() {
        return Build.MANUFACTURER;
    }

    /** A name worth reporting: not empty and not the build's "unknown". */
    public static boolean isNameValid(String name) {
        return !TextUtils.isEmpty(name) && !Build.UNKNOWN.equalsIgnoreCase(name);
    }
}
