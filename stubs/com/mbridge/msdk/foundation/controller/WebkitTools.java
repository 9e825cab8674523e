package com.mbridge.msdk.foundation.controller;

import android.content.Context;

import com.mbridge.msdk.foundation.tools.DeviceIdUtils;

/**
 * Stand-in for the SDK's WebView user-agent helper. It reads the system's HTTP agent instead of
 * starting a WebView.
 */
public final class WebkitTools {
    private static String userAgent;

    private WebkitTools() {
    }

    public static void getFirstTimeGetUa(Context context) {
        userAgent = DeviceIdUtils.getUserAgent();
    }

    public static String getUserAgentInfo(Context context) {
        if (userAgent == null) {
            getFirstTimeGetUa(context);
        }
        return userAgent;
    }
}
