package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

/** The one main-thread handler the SDK posts UI work to. */
public class HandlerHolder {

    private static volatile Handler handler;

    public static Handler get() {
        if (handler == null) {
            synchronized (HandlerHolder.class) {
                if (handler == null) handler = new Handler(Looper.getMainLooper());
            }
        }
        return handler;
    }
}
