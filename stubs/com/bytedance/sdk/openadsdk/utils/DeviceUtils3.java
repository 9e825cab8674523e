package com.bytedance.sdk.openadsdk.utils;

/** Stand-in for the SDK core's device-model checks; its device lists are not in the sources, so no device matches. */
public class DeviceUtils3 {

    public static boolean isTargetDevice() {
        return false;
    }
}
