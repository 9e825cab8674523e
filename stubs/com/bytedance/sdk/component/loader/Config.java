package com.bytedance.sdk.component.loader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the loader's settings: where bytes come from, the worker pool, the disk cache
 * directory and the memory cache size, plus extra local stores and named caches.
 */
public class Config {

    public final Fetcher fetcher;

    public final ExecutorService executor;

    public final File diskCacheDir;

    public final int memoryCacheSize;

    public final List<LocalCache> localCaches = new ArrayList<>();

    public final List<StreamSource> streamSources = new ArrayList<>();

    public final Map<String, ResourceHandle> handles = new HashMap<>();

    public Config(Fetcher fetcher, ExecutorService executor, File diskCacheDir, int memoryCacheSize) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.diskCacheDir = diskCacheDir;
        this.memoryCacheSize = memoryCacheSize;
    }
}
