/*
 * Turns a finished startDownload download into a result for one listener. It decodes the
 * downloaded file, applies the optional transformer, and reports through
 * BitmapLoader.notifySuccess or notifyFailure, which post to the main thread. Decoding and
 * transforming run on whichever thread calls onDownloaded, and the result is not added to the
 * memory cache here.
 */
package com.mbridge.msdk.foundation.same.cache3;

import android.graphics.Bitmap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Download callback used by startDownload. It decodes and optionally transforms on the thread that
 * reports the download, then hands off to BitmapLoader for main-thread delivery.
 */
final class ImageDownloadCallback implements DownloadTask.Callback {


    ImageDownloadCallback(BitmapLoader owner, BitmapTransformer bitmapTransformer, String tag, ImageLoadCallback listener) {
        this.owner = owner;
        this.bitmapTransformer = bitmapTransformer;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final void onDownloaded(String url, String path) {
        // Fetched once because both the null-result branch and the exception branch use the same
        // text.
        String transformFailedMessage = getTransformFailedMessage();

        final Bitmap bitmap = BitmapDecoder.decodeFile(path);
        // A null or recycled decode skips the transformer and reports the missing-bitmap failure
        // instead.
        if (bitmap != null && !bitmap.isRecycled()) {
            if (bitmapTransformer != null) {
                try {
                    final Bitmap transformBitmap = bitmapTransformer.transform(bitmap);
                    if (transformBitmap != null) {
                        BitmapLoader.notifySuccess(owner, tag, transformBitmap, listener);
                    } else {
                        BitmapLoader.notifyFailure(owner, tag, transformFailedMessage, listener);
                    }
                } catch (Exception e) {
                    // An Exception thrown by the transformer is reported as the same failure as a
                    // null transform result.
                    BitmapLoader.notifyFailure(owner, tag, transformFailedMessage, listener);
                }
            } else {
                //transformer == null
                BitmapLoader.notifySuccess(owner, tag, bitmap, listener);
            }
        } else {

            String bitmapNullMessage = getBitmapMissingMessage();
            BitmapLoader.notifyFailure(owner, tag, bitmapNullMessage, listener);
        }
    }

    @Override
    public final void onFailed(String key, String errorMessage) {
        // The download's error text is passed unchanged, and the stored tag is reported in place
        // of the key argument.
        BitmapLoader.notifyFailure(owner, tag, errorMessage, listener);
    }

    public static String getBitmapMissingMessage() {
        return StringDecryptor.decrypt("6d3d5eaf2e669981edbf24cc550ce65ee2ef00988b2f7942ca8a7be0f9b8a5fc", "f2adfbc650034869");
    }

    public static String getTransformFailedMessage() {
        return StringDecryptor.decrypt("4a71b18dc191f1764d05e0578bc4c7783ce45ab45e8f80a1bebd60f4bf6c1e01", "f2adfbc650034869");
    }

    final BitmapLoader owner;
    final BitmapTransformer bitmapTransformer;
    final String tag;
    final ImageLoadCallback listener;
}
