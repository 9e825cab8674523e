package com.bytedance.sdk.openadsdk.common;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;

/** Stand-in for the SDK core's app facts the playable page is told: ids, versions, channel and environment. */
public class AdCommonUtils {

    /** The playable environment the host runs in; empty until it sets one. */
    public static volatile String playableEnvName = "";

    public static String getPlayableEnvName() {
        return playableEnvName;
    }

    public static String getDeviceId(Context context) {
        return DeviceInfoUtils.getDeviceId(context);
    }

    public static String getAppId() {
        return AdCoreManager.getInstance().getAppId();
    }

    public static String getSdkVersion() {
        return String.valueOf(AdCoreManager.getInstance().getVersion());
    }

    /** The host app's version name; null when it cannot be read. */
    public static String getAppVersion() {
        try {
            Context context = com.bytedance.sdk.openadsdk.core.SdkContext.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getChannel() {
        return AdCoreManager.getInstance().getChannel();
    }
}
