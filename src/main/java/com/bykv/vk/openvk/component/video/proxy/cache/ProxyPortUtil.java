package com.bykv.vk.openvk.component.video.proxy.cache;

import android.content.Context;

/**
 * Keeps the port the local proxy listens on for its host in the app's preferences.
 */
final class ProxyPortUtil {
    private ProxyPortUtil() {
    }

    static void savePort(String host, int port) {
        Context context = VideoCacheManager.getContext();
        if (context != null) {
            context.getSharedPreferences("video_proxy", Context.MODE_PRIVATE).edit().putInt(host, port).apply();
        }
    }
}
