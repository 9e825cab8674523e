package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bytedance.sdk.component.imageloader.FileCache;
import com.bytedance.sdk.component.imageloader.SdkInitializer;
import com.bytedance.sdk.component.imageloader.core.decode.BitmapDecoder;
import com.bytedance.sdk.component.loader.CacheKeyGenerator;
import com.bytedance.sdk.component.loader.Config;
import com.bytedance.sdk.component.loader.Fetcher;
import com.bytedance.sdk.component.loader.LocalCache;
import com.bytedance.sdk.component.loader.ResourceHandle;
import com.bytedance.sdk.component.loader.StreamSource;
import com.bytedance.sdk.component.thread.CacheKeyFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the image loader's shared parts: memory caches of bitmaps and bytes, a disk cache
 * of files named by key under the configured directory, the fetcher and pool from the config,
 * and the loads waiting on a running chain. Keys may be null (the key digest is a hidden name).
 */
public class ResourceStore {

    private final Config config;

    private final MemoryCache<Bitmap> bitmapCache;

    private final MemoryCache<byte[]> rawCache;

    private final FileCache diskCache;

    private final CacheKeyGenerator keyGenerator = CacheKeyFactory.create();

    private final BitmapDecoder decoder = new BitmapDecoder();

    private final Map<String, List<ResourceReader>> pendingRequests = Collections.synchronizedMap(new HashMap<>());

    private final Logger logger = new Logger();

    public ResourceStore(Context context, Config config) {
        this.config = config;
        this.bitmapCache = new MemoryCache<>(config.memoryCacheSize);
        this.rawCache = new MemoryCache<>(config.memoryCacheSize);
        this.diskCache = config.diskCacheDir == null ? null : new DirectoryCache(config.diskCacheDir);
    }

    public MemoryCache<Bitmap> getBitmapCache(SdkInitializer option) {
        return bitmapCache;
    }

    public MemoryCache<byte[]> getRawCache(SdkInitializer option) {
        return rawCache;
    }

    public FileCache getDiskCache(SdkInitializer option) {
        return diskCache;
    }

    public Fetcher getFetcher() {
        return config.fetcher;
    }

    public ExecutorService getExecutor() {
        return config.executor;
    }

    public Logger getLogger() {
        return logger;
    }

    public Map<String, List<ResourceReader>> getPendingRequests() {
        return pendingRequests;
    }

    public BitmapDecoder getDecoder(ResourceReader reader) {
        return decoder;
    }

    public CacheKeyGenerator getKeyGenerator() {
        return keyGenerator;
    }

    public Collection<LocalCache> getLocalCaches() {
        return config.localCaches;
    }

    public Collection<StreamSource> getStreamSources() {
        return config.streamSources;
    }

    public ResourceHandle getHandle(String cacheType) {
        return config.handles.get(cacheType);
    }

    public static class MemoryCache<V> {
        private final int maxSize;
        private final LinkedHashMap<String, V> map = new LinkedHashMap<>(16, 0.75f, true);

        MemoryCache(int maxSize) {
            this.maxSize = maxSize;
        }

        public synchronized V get(String key) {
            return map.get(key);
        }

        public synchronized void put(String key, V value) {
            map.put(key, value);
            while (map.size() > maxSize) {
                map.remove(map.keySet().iterator().next());
            }
        }
    }

    public static class Logger {
        public void log(String message) {
            Log.d("ResourceStore", message);
        }
    }

    private static class DirectoryCache implements FileCache {
        private final File dir;

        DirectoryCache(File dir) {
            this.dir = dir;
        }

        @Override
        public Object get(String key) {
            try {
                File file = new File(dir, key);
                return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void put(String key, byte[] bytes) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
                out.write(bytes);
            } catch (Exception ignored) {
            }
        }
    }
}
