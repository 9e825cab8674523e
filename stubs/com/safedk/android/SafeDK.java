package com.safedk.android;

import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the SafeDK SDK core singleton: the user id the config download sends, and whether
 * debug logging is on (asked of the platform log level under the SDK's tag).
 */
public class SafeDK {

    private static final String TAG = "SafeDK";
    private static final SafeDK INSTANCE = new SafeDK();

    private final String userId = UUID.randomUUID().toString();

    public static SafeDK getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDebugLoggingEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
