package com.mbridge.msdk.dycreator.baseview;

import android.graphics.Bitmap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ImageWorker {
    public static class ImageWorkerListener {
        public void onSuccess(Bitmap a0) {
        }
        public void onFailed(String a0) {
        }
    }
}
