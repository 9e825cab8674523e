package com.ironsource.environment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the SDK core's device status reader: read from the platform services.
 */
public final class DeviceStatus {

    private DeviceStatus() {
    }

    public static Integer getPhoneType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getPhoneType();
    }

    public static Integer getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getFreeMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return (int) (info.availMem / (1024 * 1024));
    }

    public static Integer getBatteryLevel(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager == null ? null : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
