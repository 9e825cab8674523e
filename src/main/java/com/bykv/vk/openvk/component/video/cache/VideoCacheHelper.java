package com.bykv.vk.openvk.component.video.cache;

/**
 * Tells the host each time a preload is started, through the hook it may set.
 */
public final class VideoCacheHelper {
    public static volatile Runnable preloadHook;

    private VideoCacheHelper() {
    }

    static void onPreload() {
        Runnable hook = preloadHook;
        if (hook != null) {
            hook.run();
        }
    }
}
