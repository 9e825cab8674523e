/*
 * Serves files that sit directly under cacheDir and are named by their key; both lookups only
 * resolve the key against that directory, with no bookkeeping or size limit. clearFiles resets the
 * preload manager, clears type-1 database records when a context is available, and then deletes
 * the directory's entries. clearAsync runs the same steps on a background task.
 */
package com.bykv.vk.openvk.component.video.proxy.cache.file;

import android.content.Context;

import com.bykv.vk.openvk.component.video.proxy.cache.VideoCacheManager;
import com.bykv.vk.openvk.component.video.proxy.cache.VideoPreloadManager;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.NamedRunnable;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheClearer extends BaseFileCache {
    public File cacheDir;

    @Override
    public File getCachedFile(String key) {
        return resolveFile(key);
    }

    @Override
    public File getFile(String key) {
        return resolveFile(key);
    }

    File resolveFile(String key) {
        return new File(cacheDir, key);
    }

    public void clearAsync() {
        AsyncExecutors.executeTask(new NamedRunnable(threadName()) {
            @Override
            public void run() {
                clearFiles();
            }
        });
    }

    public void clearFiles() {
        VideoPreloadManager.getInstance().clearAll();
        // With no context, the database records are kept while the files are still deleted.
        Context context = VideoCacheManager.getContext();
        if (context != null) {
            CacheDatabaseManager.getInstance(context).clearType(1);
        }
        // listFiles returns null when cacheDir is not a readable directory, and then nothing is
        // deleted.
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                // The result is ignored; a non-empty subdirectory cannot be deleted this way and
                // stays.
                file.delete();
            } catch (Throwable ignored) {
            }
        }
    }

    public static String threadName() {
        return StringDecryptor.decrypt("691d2a8b0df4a422bb5760278e9469e4", "c2a9a8393f0e64ef");
    }

}
