package com.mbridge.msdk.foundation.tools;

import android.os.Build;

import java.util.UUID;

/**
 * The device's identifiers as the SDK sends them: the advertising id once fetched, a per-process
 * UUID, the user agent and the model.
 */
public final class DeviceIdUtils {
    private static volatile String advertisingId = "";
    private static final String UUID_VALUE = UUID.randomUUID().toString();

    private DeviceIdUtils() {
    }

    public static void setAdvertisingId(String id) {
        advertisingId = id == null ? "" : id;
    }

    public static String getDeviceId() {
        return advertisingId;
    }

    public static String getUid() {
        return advertisingId;
    }

    public static String getUuid() {
        return UUID_VALUE;
    }

    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getToolsTag() {
        return "";
    }
}
