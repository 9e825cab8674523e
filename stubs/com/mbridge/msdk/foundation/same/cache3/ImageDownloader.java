package com.mbridge.msdk.foundation.same.cache3;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ImageDownloader {
    public static ImageDownloader getInstance(Context a0) {
        return null;
    }
    public Object loadImage(String a0, Object a1) {
        return null;
    }
    public static class getInstance {
    }
    public static class ImageDownloadListener {
        public void onSuccessDownload(Bitmap a0, String a1) {
        }
        public void onFailedDownload() {
        }
        public void onCacheHit(String a0) {
        }
    }
}
