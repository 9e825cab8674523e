package com.mbridge.msdk.foundation.same.cache3;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ImageLoader {
    public static String getInstance(Context a0) {
        return null;
    }
}
