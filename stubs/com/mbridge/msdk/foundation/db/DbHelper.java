package com.mbridge.msdk.foundation.db;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DbHelper {
    public static DbHelper getInstance(Context a0) {
        return null;
    }
}
