package com.mbridge.msdk.mbsignalcommon.webEnvCheck;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class WebEnvChecker {
    public static boolean isAvailable(Context a0) {
        return false;
    }
}
