/*
 * Implements Preloader by handing each request and listener to CacheManager.startTask, which
 * shares one task per cache URL, then logging and calling VideoCacheHelper.onPreload.
 */
package com.bykv.vk.openvk.component.video.cache;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bykv.vk.openvk.component.video.cache.VideoCacheHelper;

import obfuscation.runtime.strings.StringDecryptor;

public class VideoPreloader implements Preloader {
    @Override
    public void preload(Context context, final VideoRequest request, final PreloadListener preloadListener) {
        // A null request is only logged there, but the log and onPreload below still run.
        CacheManager.startTask(context, request, preloadListener);
        VideoLog.i(getLogTag());
        VideoCacheHelper.onPreload();
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("39820e643c9498dd2e7d19b646dd1e81ff0f8064c044fe64e959b13b4e835111",
                "6726102ae8c87e07");
    }
}
