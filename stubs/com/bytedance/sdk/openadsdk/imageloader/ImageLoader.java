package com.bytedance.sdk.openadsdk.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.sdk.component.image.ImageOption;
import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.openadsdk.core.model.ExtraItem;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's image loader: load(url).placeholder().error().maxWidth().maxHeight()
 * .option().into(listener) downloads the image on a background thread, decodes it (scaled down to
 * the max size) and hands the bitmap to the listener, or a code and message on failure.
 */
public class ImageLoader {

    public static Request load(String url) {
        return new Request(url);
    }

    public static Request load(ExtraItem item) {
        return new Request(item == null ? null : item.getUrl());
    }

    public static class Request {
        private final String url;
        private int maxWidth;
        private int maxHeight;

        Request(String url) {
            this.url = url;
        }

        public Request placeholder(int resId) {
            return this;
        }

        public Request error(int resId) {
            return this;
        }

        public Request maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Request maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Request option(ImageOption option) {
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void into(final ResultListener listener) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                        int code = c.getResponseCode();
                        if (code != 200) {
                            listener.onFailure(code, c.getResponseMessage(), null);
                            return;
                        }
                        Map<String, String> headers = new HashMap<>();
                        for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
                            if (e.getKey() != null && !e.getValue().isEmpty()) headers.put(e.getKey(), e.getValue().get(0));
                        }
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        try (InputStream in = c.getInputStream()) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                        }
                        byte[] bytes = out.toByteArray();
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                        int sample = 1;
                        while ((maxWidth > 0 && opts.outWidth / (sample * 2) >= maxWidth)
                                || (maxHeight > 0 && opts.outHeight / (sample * 2) >= maxHeight)) sample *= 2;
                        opts = new BitmapFactory.Options();
                        opts.inSampleSize = sample;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                        if (bitmap == null) {
                            listener.onFailure(-1, "decode failed", null);
                            return;
                        }
                        listener.onSuccess(new LoadResult(url, bitmap, headers, false));
                    } catch (Throwable t) {
                        listener.onFailure(-1, t.getMessage(), t);
                    }
                }
            }).start();
        }
    }
}
