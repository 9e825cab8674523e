package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

/** The shared main-thread handler of the SDK components. */
public class HandlerUtils {

    private static volatile Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (HandlerUtils.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
