package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.provider.Settings;

/** Device identifiers of the SDK. */
public class DeviceInfoUtils {

    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A second id derived from the device id, for reports that must not carry the raw one. */
    public static String getAltId(Context context) {
        String id = getDeviceId(context);
        return id == null ? null : java.util.UUID.nameUUIDFromBytes(id.getBytes()).toString();
    }

    /** The device value put into tracking URLs: the device id. */
    public static String getDeviceValue(Context context) {
        return getDeviceId(context);
    }

    /** Where the offline packages are kept: a preload folder in the app's files directory. */
    public static String getPreloadDirectory(Context context) {
        return new java.io.File(context.getFilesDir(), "preload").getAbsolutePath();
    }
}
