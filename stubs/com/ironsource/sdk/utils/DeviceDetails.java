package com.ironsource.sdk.utils;

import android.content.Context;
import android.os.Build;

import com.ironsource.environment.DeviceInfo;
import com.ironsource.environment.IdentifierProvider;
import com.ironsource.network.NetworkInfo2;

/**
 * Stand-in for the WebView SDK core's device details: read through the environment stand-ins.
 */
public final class DeviceDetails {
    public String deviceId;
    public String appVersion;
    public String connectionType;
    public String platform;
    public String deviceModel;

    public static DeviceDetails from(Context context) {
        DeviceDetails details = new DeviceDetails();
        details.deviceId = IdentifierProvider.getDeviceId(context);
        details.appVersion = DeviceInfo.getAppVersion(context);
        details.connectionType = NetworkInfo2.getNetworkType(context);
        details.platform = "android";
        details.deviceModel = Build.MODEL;
        return details;
    }
}
