package com.bytedance.sdk.component.imageloader.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the loader's bitmap decoder.
 */
public class BitmapDecoder {

    public Bitmap decode(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
