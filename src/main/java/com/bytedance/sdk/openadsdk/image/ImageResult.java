/*
 * Holds one loaded image, either as raw bytes or as a primary bitmap with an optional second
 * bitmap, plus an integer extra from the load response. Bytes for a bitmap result are produced
 * lazily by getBytes and then kept.
 */
package com.bytedance.sdk.openadsdk.image;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.utils.BitmapUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class ImageResult {
    private byte[] bytes = null;

    private Bitmap bitmap = null;

    private Bitmap secondBitmap = null;

    private List<Object> objects = null;

    private Map<String, String> headers = null;
    int extra;

    public ImageResult(byte[] bytes, int extra) {
        this.bytes = bytes;
        this.extra = extra;
    }

    public ImageResult(Bitmap bitmap, Bitmap secondBitmap, int extra) {
        this.secondBitmap = secondBitmap;
        this.bitmap = bitmap;
        this.extra = extra;
    }


    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Bitmap getSecondBitmap() {
        return this.secondBitmap;
    }

    /**
     * The bitmap is converted only once and the array is cached. On OutOfMemoryError the error is
     * logged and the current field is returned, which stays null if the conversion failed.
     */
    public byte[] getBytes() {
        try {
            if (this.bytes == null) {
                this.bytes = BitmapUtils.toByteArray(this.bitmap);
            }
        } catch (OutOfMemoryError e) {
            Logger2.e(getLogTag(), e.getMessage());
        }
        return this.bytes;
    }

    /**
     * Any non-null bitmap counts as content; otherwise the bytes must be non-null and non-empty,
     * so a zero-length array gives false.
     */
    public boolean hasContent() {
        boolean result = true;
        if (this.bitmap != null) {
            return true;
        }
        if (this.bytes == null || this.bytes.length <= 0) {
            result = false;
        }
        return result;
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("f9906b362fe340adf70782cffa9050013380f320233dec0823295957edca1b4a", "d9eb1500b79935c9");
    }

}
