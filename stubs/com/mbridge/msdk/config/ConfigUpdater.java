package com.mbridge.msdk.config;

import android.content.Context;

/**
 * Stand-in for the SDK's remote config updater; it has no server to ask and does nothing.
 */
public class ConfigUpdater {

    public void update(Context context, String appKey, String appSecret) {
    }
}
