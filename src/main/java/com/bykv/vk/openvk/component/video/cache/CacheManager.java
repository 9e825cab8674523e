/*
 * Keeps one download task per cache URL in a shared map and routes preload requests to it.
 * startTask finds the task for the request's cache URL, creates and registers one if absent, then
 * adds the listener, which on a first listener may start the download. stopTask removes the entry
 * and marks the task cancelled; tasks call it themselves when they finish or find the data already
 * cached. Both methods are synchronized on the class, so lookup, creation and removal never
 * interleave between them.
 */
package com.bykv.vk.openvk.component.video.cache;

import android.content.Context;
import android.os.Build;

import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;

import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheManager {
    /**
     * Keyed by VideoRequest.getCacheUrl(); it is public, so code outside these two methods can
     * read or change it without the class lock.
     */
    public static final ConcurrentHashMap<String, CacheTask> taskMap = new ConcurrentHashMap<>();

    public static synchronized void startTask(Context context, VideoRequest request, Preloader.PreloadListener preloadListener) {
        if (request == null) {
            VideoLog.i(getNullRequestMessage());
            return;
        }

        // Below Android M no task is created or tracked, so the call only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CacheTask task = taskMap.get(request.getCacheUrl());
            if (task == null) {
                // 这里就专门负责加载
                task = new CacheTask(context, request);
                // Registered before addListener runs, because addListener may call stopTask at
                // once when the data is already cached, and that call must find and remove this
                // entry.
                taskMap.put(request.getCacheUrl(), task);
                VideoLog.i(getNewTaskLogTag(), getNewTaskLogMessage(), request.getBufferSize(), request.getCacheUrl());
            }

            task.addListener(preloadListener);
        }
        VideoLog.i(getStartLogTag(), getStartLogMessage(), request.getBufferSize(), request.getCacheUrl());
    }

    public static synchronized void stopTask(VideoRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Removal comes before cancelling, so a later startTask for the same URL builds a
            // fresh task while this one stops at its next read check.
            CacheTask task = taskMap.remove(request.getCacheUrl());
            if (task != null) {
                task.setCancelled(true);
            }
            VideoLog.i(getStopLogTag(), getStopLogMessage(), request.getBufferSize(), request.getCacheUrl());
        }
    }


    public static String getStopLogTag() {
        return StringDecryptor.decrypt("d576f83150b8bda7aa3dc05c4cf552ee1b38847ea902172366e1e228b9b7c14b", "3ade3106ba41ab6d");
    }

    public static String getNullRequestMessage() {
        return StringDecryptor.decrypt("d126863bd8e0a5b1457f356294c7a58c0f23f9cc863664e6e7827b6974eccd57116ddb125603aa7062663324ff6c0b8fce6f91921799273d8c9ab0ce5c1b2aec", "3ade3106ba41ab6d");
    }

    public static String getStartLogMessage() {
        return StringDecryptor.decrypt("d670fffb4a4049a2938083aa0020d03abf5c7f2ca2bcce573751e61cb92062b7", "3ade3106ba41ab6d");
    }

    public static String getStartLogTag() {
        return StringDecryptor.decrypt("d576f83150b8bda7aa3dc05c4cf552ee1b38847ea902172366e1e228b9b7c14b", "3ade3106ba41ab6d");
    }

    public static String getNewTaskLogMessage() {
        return StringDecryptor.decrypt("d670fffb4a4049a2938083aa0020d03abf5c7f2ca2bcce573751e61cb92062b7", "3ade3106ba41ab6d");
    }

    public static String getNewTaskLogTag() {
        return StringDecryptor.decrypt("d576f83150b8bda7aa3dc05c4cf552ee1b38847ea902172366e1e228b9b7c14b", "3ade3106ba41ab6d");
    }

    public static String getStopLogMessage() {
        return StringDecryptor.decrypt("c08e14828f26aa3f516f56af044e73684ee9806325d059ef6dff3ba8d20e9950", "3ade3106ba41ab6d");
    }
}
