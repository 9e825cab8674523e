package com.bytedance.sdk.component.cache;

import android.content.Context;

import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.loader.Config;
import com.bytedance.sdk.component.network.HttpFetcher;

import java.io.File;

/**
 * Stand-in for the image loader's default settings: the plain HTTP fetcher, the shared pool, a
 * disk cache under the app's cache directory and a memory cache of 32 entries.
 */
public class DefaultConfig extends Config {

    public DefaultConfig(com.bytedance.sdk.component.loader.Fetcher fetcher, java.util.concurrent.ExecutorService executor, File diskCacheDir, int memoryCacheSize) {
        super(fetcher, executor, diskCacheDir, memoryCacheSize);
    }

    public static Config create(Context context) {
        return new Config(new HttpFetcher(), AsyncExecutors.getExecutor(),
                new File(context.getCacheDir(), "image_cache"), 32);
    }

    /** Builds the loader's settings from a fetcher, a pool and the disk cache's folder and memory size. */
    public static class Builder {
        private com.bytedance.sdk.component.imageloader.core.cache.DiskCache diskCache;
        private java.util.concurrent.ExecutorService executor;
        private com.bytedance.sdk.component.loader.Fetcher fetcher;

        public Builder setDiskCache(com.bytedance.sdk.component.imageloader.core.cache.DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setExecutor(java.util.concurrent.ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public Builder setFetcher(com.bytedance.sdk.component.loader.Fetcher fetcher) {
            this.fetcher = fetcher;
            return this;
        }

        public DefaultConfig build() {
            return new DefaultConfig(fetcher, executor, diskCache.dir, diskCache.memorySize);
        }
    }
}
