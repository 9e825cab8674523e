package com.mbridge.msdk.foundation.same.cache3;

import android.graphics.Bitmap;

/**
 * The outcome of an image request, delivered on the main thread.
 */
public interface ImageLoadCallback {

    void onSuccessLoad(Bitmap bitmap, String url);

    void onFailedLoad(String message, String url);
}
