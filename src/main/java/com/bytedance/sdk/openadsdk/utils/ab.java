package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

/** Process checks for the loaders. */
public class ab {

    /** Whether the SDK runs in another process than the app's main one. */
    public static boolean s() {
        Context context = SdkContext.getContext();
        return context != null && !NetworkUtils.isMainProcess(context);
    }
}
