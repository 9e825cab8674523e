package com.mbridge.msdk.config;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ConfigRequestManager {
    public String requestConfig(Context a0, String a1, String a2, String a3) {
        return null;
    }
}
