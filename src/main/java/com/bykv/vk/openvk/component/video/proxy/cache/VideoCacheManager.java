/*
 * Holds process-wide video cache settings as static volatile fields and connects the disk cache to
 * the proxy on the first successful init. init keeps the application context and pairs the given
 * LruFileCache with the CacheDatabaseManager instance. It registers a listener that removes
 * evicted keys from that index, then hands both objects to LocalProxyServer and
 * VideoPreloadManager. Download tasks such as CacheDownloadTask read logEnabled, writeEnabled and
 * useRandomAccess directly.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import java.util.Set;

import com.bykv.vk.openvk.component.video.proxy.cache.file.CacheClearer;
import com.bykv.vk.openvk.component.video.proxy.cache.file.LruFileCache;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import obfuscation.runtime.strings.StringDecryptor;

public class VideoCacheManager {
    @SuppressLint({"StaticFieldLeak"})
    private static volatile Context appContext;
    /**
     * Fixed when the class loads, from Logger2.isDebug(). It gates the log calls in the code shown
     * here.
     */
    public static final boolean logEnabled;
    public static volatile int retryCount;
    public static volatile Integer timeout;
    /**
     * When true, CacheDownloadTask opens its file writer with the random-access mode string
     * instead of the write mode.
     */
    public static volatile boolean useRandomAccess;
    static volatile CacheClearer cacheConfig;
    static volatile int maxConnections;
    static volatile boolean preloadEnabled;
    private static volatile CacheDatabaseManager cacheIndex;
    static volatile LruFileCache storageConfig;
    /**
     * CacheDownloadTask reads this when validating responses for tasks without a parent. It is
     * true by default.
     */
    static volatile boolean writeEnabled;

    public static Context getContext() {
        return appContext;
    }

    public static void setPreloadEnabled(boolean enabled) {
        preloadEnabled = enabled;
    }

    public static CacheClearer getCacheConfig() {
        return cacheConfig;
    }

    public static void setWriteEnabled(boolean enabled) {
        writeEnabled = enabled;
    }

    public static LruFileCache getStorageConfig() {
        return storageConfig;
    }

    public static void setMaxConnections(int max) {
        maxConnections = max;
    }

    /**
     * Throws when either argument is null. Only the first call that sets storageConfig takes
     * effect; later calls return without changing anything.
     */
    public static void init(LruFileCache lruDiskStorage, Context context) {
        if (lruDiskStorage != null) {
            if (context != null) {
                // Stores the application context, so the static field never holds the caller's own
                // context.
                appContext = context.getApplicationContext();
                if (storageConfig == null) {
                    CacheClearer cfg = cacheConfig;
                    // The disk cache must not use the same directory as cacheConfig. A matching
                    // absolute path throws instead of initializing.
                    if (cfg == null || !cfg.cacheDir.getAbsolutePath().equals(lruDiskStorage.directory.getAbsolutePath())) {
                        storageConfig = lruDiskStorage;
                        cacheIndex = CacheDatabaseManager.getInstance(context);
                        storageConfig.addListener(new LruFileCache.CacheListener() {
                            public static String addTag() {
                                return StringDecryptor.decrypt("b512a3045371e68ef8d2c9dd92db8a7ce3c757c1aa707dfc7ab71c823bb335e7", "dc5ee8ae77b9ac04");
                            }

                            public static String addPrefix() {
                                return StringDecryptor.decrypt("8dfb3c804fa2067d437c42b4e8802ec330c608872ab97570ca9722c853986787", "dc5ee8ae77b9ac04");
                            }

                            @Override
                            public void onFileAdded(String key) {
                                if (VideoCacheManager.logEnabled) {
                                    Log.i(addTag(), addPrefix() + key);
                                }
                            }

                            @Override
                            public void onFilesEvicted(Set<String> keys) {
                                // Evicted keys are removed from cacheIndex too, so the index does
                                // not keep keys whose files the disk cache has evicted.
                                VideoCacheManager.cacheIndex.removeKeys(keys, 0);
                                if (VideoCacheManager.logEnabled) {
                                    Log.i(evictTag(), evictPrefix() + keys);
                                }
                            }

                            public static String evictTag() {
                                return StringDecryptor.decrypt("b512a3045371e68ef8d2c9dd92db8a7ce3c757c1aa707dfc7ab71c823bb335e7", "dc5ee8ae77b9ac04");
                            }

                            public static String evictPrefix() {
                                return StringDecryptor.decrypt("46c6f20a17130344ba54f349ce5dacfb0e1d6945c1599df5d202bd7efab7bfb2", "dc5ee8ae77b9ac04");
                            }
                        });
                        // Both singletons receive the same file cache and index, so the proxy and
                        // preloading work against one store.
                        LocalProxyServer server = LocalProxyServer.getInstance();
                        server.setCache(lruDiskStorage);
                        server.setCache(cacheIndex);
                        VideoPreloadManager manager = VideoPreloadManager.getInstance();
                        manager.setFileCache(lruDiskStorage);
                        manager.setFileNameGenerator(cacheIndex);
                        return;
                    }
                    throw new IllegalArgumentException(alreadyInitMessage());
                }
                return;
            }
        }
        throw new IllegalArgumentException(contextMessage());
    }

    public static String contextMessage() {
        return StringDecryptor.decrypt("f5e0db8055bc0ffcaae24190e02bc5f24388c3855c9f822a6c5f545ea6487e778065ac13bf3b5455f1fae7ea4c688be0", "cc9bc64739cd581d");
    }

    public static String alreadyInitMessage() {
        return StringDecryptor.decrypt("f5e0db8055bc0ffcaae24190e02bc5f292613a1446c054b579e196494dab86224664ea304e7fe2389998798757902b5110acc6cea9461a042838157a4bec395d", "cc9bc64739cd581d");
    }

    static {
        // Defaults: writeEnabled is on, maxConnections is 0 and retryCount is 3 until a setter or
        // a direct assignment changes them.
        logEnabled = com.bytedance.sdk.component.utils.Logger2.isDebug();
        writeEnabled = true;
        maxConnections = 0;
        retryCount = 3;
    }
}
