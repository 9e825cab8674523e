package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler that passes its messages to a callback, which can be swapped while it is pooled.
 */
public class SafeHandler extends Handler {

    public interface HandlerCallback {
        void handleMessage(Message msg);
    }

    private volatile HandlerCallback callback;

    public SafeHandler(Looper looper, HandlerCallback callback) {
        super(looper);
        this.callback = callback;
    }

    public void setCallback(HandlerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback current = callback;
        if (current != null) {
            current.handleMessage(msg);
        }
    }
}
