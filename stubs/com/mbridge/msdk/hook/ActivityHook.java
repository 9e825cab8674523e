package com.mbridge.msdk.hook;

import android.content.Context;

/**
 * Stand-in for the SDK's activity hook. Hooking is never enabled here, so install does nothing.
 */
public class ActivityHook {
    public static boolean sAutoHook;

    public static boolean isEnabled(Context context) {
        return false;
    }

    public void install(Context context) {
    }

    public void reset() {
    }
}
