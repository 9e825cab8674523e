package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared main-thread handler.
 */
public class HandlerProvider {

    private static volatile Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (HandlerProvider.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
