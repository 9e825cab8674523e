package com.bykv.vk.openvk.component.video.api.preload;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;

/**
 * Preloads a video into the file cache before it is played.
 */
public interface Preloader {
    void preload(Context context, VideoRequest request, PreloadListener preloadListener);

    /**
     * Hears how a preload ends: onStart once the file holds what is needed (with the HTTP code),
     * onProgress when it was cancelled, onError when it failed.
     */
    interface PreloadListener {
        void onStart(VideoRequest request, int code);

        void onProgress(VideoRequest request, int code);

        void onError(VideoRequest request, int code, String message);
    }
}
