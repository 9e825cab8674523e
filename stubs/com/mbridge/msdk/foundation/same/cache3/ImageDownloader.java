package com.mbridge.msdk.foundation.same.cache3;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the SDK's image downloader: it hands each URL to the part's own loader,
 * BitmapLoader, and tells the listener the bitmap or the failure.
 */
public class ImageDownloader {
    private static ImageDownloader instance;
    private final BitmapLoader loader;

    private ImageDownloader(BitmapLoader loader) {
        this.loader = loader;
    }

    public static synchronized ImageDownloader getInstance(Context a0) {
        if (instance == null) {
            instance = new ImageDownloader(BitmapLoader.getInstance(a0));
        }
        return instance;
    }

    public void loadImage(String a0, final ImageDownloadListener a1) {
        loader.requestImage(a0, new ImageLoadCallback() {
            @Override
            public void onSuccessLoad(Bitmap bitmap, String url) {
                a1.onSuccessDownload(bitmap, url);
            }

            @Override
            public void onFailedLoad(String message, String url) {
                a1.onFailedDownload();
            }
        });
    }

    public static class ImageDownloadListener {
        public void onSuccessDownload(Bitmap a0, String a1) {
        }
        public void onFailedDownload() {
        }
        public void onCacheHit(String a0) {
        }
    }
}
