/*
 * Runs requestImage's custom-pool route off the caller's thread. It serves the URL's file from
 * disk when it exists and decodes, optionally transforming it and reporting through BitmapLoader's
 * main-thread notify helpers. Otherwise it hands off to startDownload, which shares the pending
 * map so that duplicate keys download only once.
 */
package com.mbridge.msdk.foundation.same.cache3;

import android.graphics.Bitmap;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Runs on the download executor. It serves an image from disk or starts a download, and results
 * reach the listener through BitmapLoader's main-thread posts.
 */
final class ImageLoadTask implements Runnable {


    ImageLoadTask(BitmapLoader owner, String filePath, BitmapTransformer bitmapTransformer, String tag, ImageLoadCallback listener, String url, boolean flag) {
        this.owner = owner;
        this.filePath = filePath;
        this.bitmapTransformer = bitmapTransformer;
        this.tag = tag;
        this.listener = listener;
        this.url = url;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Fetched once because both the null-result branch and the exception branch report this
        // text.
        String transFaileedMessage = getTransformFailedMessage();

        // With no file, the download is not forced. The url field is the pending key, and tag is
        // the name reported to the listener.
        if (!new File(this.filePath).exists()) {
            BitmapLoader.startDownload(this.owner, this.tag, this.url, this.filePath, false, this.flag, this.listener, this.bitmapTransformer);
        } else {
            Bitmap bitmap = BitmapDecoder.decodeFile(this.filePath);
            if (bitmap != null && !bitmap.isRecycled()) {
                if (this.bitmapTransformer != null) {
                    try {
                        // An Exception thrown by the transformer is reported as the same failure
                        // as a null result.
                        final Bitmap transformBitmap = this.bitmapTransformer.transform(bitmap);
                        if (transformBitmap != null) {
                            BitmapLoader.notifySuccess(this.owner, this.tag, transformBitmap, this.listener);
                        } else {
                            BitmapLoader.notifyFailure(this.owner, this.tag, transFaileedMessage, this.listener);
                        }
                    } catch (Exception e) {
                        BitmapLoader.notifyFailure(this.owner, this.tag, transFaileedMessage, this.listener);
                    }
                } else {
                    //transformer == null
                    BitmapLoader.notifySuccess(this.owner, this.tag, bitmap, this.listener);
                }
            } else {
                // The file exists but gave a null or recycled bitmap, so the download is forced to
                // replace it.
                BitmapLoader.startDownload(this.owner, this.tag, this.url, this.filePath, true, this.flag, this.listener, this.bitmapTransformer);
            }
        }
    }

    public static String getTransformFailedMessage() {
        return StringDecryptor.decrypt("ac6e7392a73675df7092398515ec64931cfa31db33d6e30ba1c11aa73e439038", "11a4e02cfd3e1cfb");
    }

    final BitmapLoader owner;
    final String filePath;
    final BitmapTransformer bitmapTransformer;
    final String tag;
    final ImageLoadCallback listener;
    final String url;
    /**
     * Passed on as startDownload's imageSize argument; requestImage constructs this task with
     * false.
     */
    final boolean flag;
}
