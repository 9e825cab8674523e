package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

/** Stand-in for the image loader's bitmap post-processing step. */
public interface BitmapTransformer {

    Bitmap transform(Bitmap bitmap);
}
