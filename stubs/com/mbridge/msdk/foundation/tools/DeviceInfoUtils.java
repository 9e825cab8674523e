package com.mbridge.msdk.foundation.tools;

import android.content.Context;

/**
 * Stand-in for the SDK's device-info helper: it answers no device info.
 */
public class DeviceInfoUtils {
    public static Object getDeviceInfo(Context a0) {
        return null;
    }
}
