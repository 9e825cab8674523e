package com.bytedance.sdk.component.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Bitmap helpers of the image code. */
public class BitmapUtils {

    public static byte[] toByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
