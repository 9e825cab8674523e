package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinSdkUtils;

import java.io.InputStream;
import java.net.URL;

/** Image loading for ad views. */
public class ImageLoader {

    /** Loads the image at the URL off the main thread and shows it in the view; a failure is logged. */
    public static void a(final ImageView imageView, final String url, final o sdk) {
        sdk.G().a(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    AppLovinSdkUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Throwable t) {
                    if (y.a()) sdk.F().b("ImageLoader", "Failed to load image " + url, t);
                }
            }
        }, com.applovin.impl.sdk.e.r.b_2.a);
    }
}
