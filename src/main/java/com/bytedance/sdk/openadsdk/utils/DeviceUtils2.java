package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Device id of this SDK context. */
public class DeviceUtils2 {

    public static String getDeviceId() {
        return DeviceInfoUtils.getDeviceId(SdkContext.getContext());
    }
}
