package com.mbridge.msdk.foundation.same.image;

import android.graphics.Bitmap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ImageLoadListener {
    public void onFailedLoad(String a0, String a1) {
    }
    public void onSuccessLoad(Bitmap a0, String a1) {
    }
}
