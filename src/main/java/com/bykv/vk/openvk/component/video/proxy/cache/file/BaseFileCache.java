package com.bykv.vk.openvk.component.video.proxy.cache.file;

import java.io.File;

/**
 * A directory of cached video files by key. getCachedFile gives the file only if the cache knows
 * it, getFile makes it known; a file marked in use is not evicted until released.
 */
public abstract class BaseFileCache {
    public abstract File getCachedFile(String key);

    public abstract File getFile(String key);

    public void markInUse(String key) {
    }

    public void releaseInUse(String key) {
    }
}
