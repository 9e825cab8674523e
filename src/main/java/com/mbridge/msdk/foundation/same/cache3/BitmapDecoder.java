package com.mbridge.msdk.foundation.same.cache3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a cached image file; null when the file is missing or not an image.
 */
final class BitmapDecoder {

    private BitmapDecoder() {
    }

    static Bitmap decodeFile(String path) {
        if (path == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
