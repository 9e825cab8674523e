package com.mbridge.msdk.foundation.tools;

import android.graphics.Bitmap;

/**
 * Stand-in for the SDK's bitmap blur: a copy shrunk by the radius and scaled back up with
 * filtering, so each pixel is smoothed over about radius pixels.
 */
public class BlurUtils {
    public static Bitmap blur(Bitmap a0, int a1) {
        Bitmap small = Bitmap.createScaledBitmap(a0, Math.max(1, a0.getWidth() / a1), Math.max(1, a0.getHeight() / a1), true);
        return Bitmap.createScaledBitmap(small, a0.getWidth(), a0.getHeight(), true);
    }
}
