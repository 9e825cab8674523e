package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the AppLovin SDK's public utilities: main-thread posting, dp conversion, a size. */
public class AppLovinSdkUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }

    public static void runOnUiThread(boolean forcePost, Runnable r) {
        if (forcePost) MAIN.post(r); else runOnUiThread(r);
    }

    public static void runOnUiThreadDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    public static void runOnUiThreadDelayed(Runnable r, long delayMillis, android.os.Handler handler) {
        handler.postDelayed(r, delayMillis);
    }
}
