package com.bytedance.sdk.component.threadpool;

import android.os.HandlerThread;

import com.bytedance.sdk.component.utils.SafeHandler;

/**
 * A SafeHandler on its own HandlerThread, as HandlerThreadPool hands them out and takes them back.
 */
class SdkInitializer extends SafeHandler {

    private final HandlerThread thread;

    SdkInitializer(HandlerThread thread, HandlerCallback callback) {
        super(thread.getLooper(), callback);
        this.thread = thread;
    }

    void destroy() {
        removeCallbacksAndMessages(null);
        thread.quit();
    }
}
