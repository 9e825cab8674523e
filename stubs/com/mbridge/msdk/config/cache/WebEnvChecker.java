package com.mbridge.msdk.config.cache;

import android.content.Context;

/**
 * Stand-in for the SDK's web environment checker; no check runs here.
 */
public class WebEnvChecker {
    private static final WebEnvChecker INSTANCE = new WebEnvChecker();

    public static WebEnvChecker getInstance() {
        return INSTANCE;
    }

    /** Whether this device can make a web view: its default user agent can be read. */
    public static boolean isAvailable(Context context) {
        try {
            android.webkit.WebSettings.getDefaultUserAgent(context);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public void requestUrl(Context context, String url) {
    }
}
