package com.mbridge.msdk.foundation.tools;

import android.graphics.Bitmap;

/**
 * Stand-in for the SDK's bitmap processing for splash backgrounds; the bitmap is used as it is.
 */
public class BaseFunction {
    public static Bitmap processBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
