package com.bytedance.sdk.component.adexpress.render;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the express renderer's crash record: counts WebView render-process losses. */
public class RenderCrashRecorder {

    private static final RenderCrashRecorder INSTANCE = new RenderCrashRecorder();

    private final AtomicInteger renderProcessGone = new AtomicInteger();

    public static RenderCrashRecorder getInstance() {
        return INSTANCE;
    }

    public void onRenderProcessGone() {
        renderProcessGone.incrementAndGet();
    }
}
