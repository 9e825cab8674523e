package com.mbridge.msdk.config.cache;

import android.content.Context;

/**
 * Stand-in for the SDK's remote config cache; nothing is fetched here.
 */
public class RemoteConfigCache {
    private static final RemoteConfigCache INSTANCE = new RemoteConfigCache();

    public static RemoteConfigCache getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(Context context, String config) {
    }

    public String getConfig() {
        return null;
    }
}
