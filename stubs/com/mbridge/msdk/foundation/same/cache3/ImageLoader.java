package com.mbridge.msdk.foundation.same.cache3;

import android.content.Context;

/**
 * Stand-in for the SDK's image loader entry: it hands each URL to the part's own loader,
 * BitmapLoader, which serves the cached image or downloads it and answers the callback.
 */
public class ImageLoader {
    private static ImageLoader instance;
    private final BitmapLoader loader;

    private ImageLoader(BitmapLoader loader) {
        this.loader = loader;
    }

    public static synchronized ImageLoader getInstance(Context a0) {
        if (instance == null) {
            instance = new ImageLoader(BitmapLoader.getInstance(a0));
        }
        return instance;
    }

    // Only a URL with no image cached yet is fetched; nobody waits for it.
    public void preload(String url) {
        if (!loader.isCached(url)) {
            loader.requestImage(url, null);
        }
    }

    public void load(String a0, ImageLoadCallback a1) {
        loader.requestImage(a0, a1);
    }
}
