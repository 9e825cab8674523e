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

    public void requestUrl(Context context, String url) {
    }
}
