package com.bykv.vk.openvk.component.video.proxy.cache.listener;

import com.bykv.vk.openvk.component.video.proxy.cache.CacheSource;

/**
 * Hears a request's download progress in percent, on the main thread.
 */
public interface ProgressListener {
    void onProgress(CacheSource source, int percent);
}
