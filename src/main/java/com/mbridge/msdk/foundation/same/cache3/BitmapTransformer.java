package com.mbridge.msdk.foundation.same.cache3;

import android.graphics.Bitmap;

/**
 * Turns a loaded bitmap into the one delivered (scaled, cropped, blurred...).
 */
public interface BitmapTransformer {

    Bitmap transform(Bitmap bitmap);
}
