package com.mbridge.msdk.foundation.tools;

import android.graphics.Bitmap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ImageUtils {
    public static Bitmap blur(Bitmap a0, int a1) {
        return null;
    }
}
