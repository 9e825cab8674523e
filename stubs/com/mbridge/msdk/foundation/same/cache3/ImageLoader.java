package com.mbridge.msdk.foundation.same.cache3;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ImageLoader {
    public static ImageLoader getInstance(Context a0) {
        return null;
    }
    public void preload(String url) {
    }
    public void load(String a0, ImageLoadCallback a1) {
    }
    public Object load(String a0, Object a1) {
        return null;
    }
}
