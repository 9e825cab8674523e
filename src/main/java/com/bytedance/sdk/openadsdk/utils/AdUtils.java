package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.component.utils.Logger2;

/** Ad helpers of the SDK: logging of failures. */
public class AdUtils {

    public static void logError(String msg) {
        Logger2.error(msg);
    }
}
