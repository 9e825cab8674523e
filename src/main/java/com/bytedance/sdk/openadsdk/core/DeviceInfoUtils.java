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
}
