/*
 * Schedules background preloads of the first bytes of media into a file cache and tracks them so
 * they can be deduplicated, stopped or deferred. preloadInternal checks the cache file and the
 * local proxy, builds a CacheDownloadTask, registers it in cacheMap under its cache key for its
 * source type, and hands it to a small thread pool. The pool's TaskQueue adds threads while it can
 * and otherwise puts the newest task first. The task listener removes finished tasks from
 * cacheMap. cancel records the current key and, depending on VideoCacheManager.retryCount, stops
 * tasks, drops or parks new requests in pendingRequests, and replays parked requests once the key
 * is set to null.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.bykv.vk.openvk.component.video.api.util.Md5Util;
import com.bykv.vk.openvk.component.video.proxy.cache.file.BaseFileCache;
import com.bykv.vk.openvk.component.video.proxy.cache.file.CacheClearer;
import com.bykv.vk.openvk.component.video.proxy.cache.file.LruFileCache;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bykv.vk.openvk.component.video.database.CacheTypes;
import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

import static com.bykv.vk.openvk.component.video.proxy.cache.VideoCacheManager.logEnabled;
import static com.bykv.vk.openvk.component.video.proxy.cache.VideoCacheManager.retryCount;

public class VideoPreloadManager {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built object.
     */
    private static volatile VideoPreloadManager instance;                                 // 单例实例
    /**
     * Passed to each task as its strategy; preloadInternal does nothing while this is null, so
     * setFileNameGenerator must run first.
     */
    private volatile CacheDatabaseManager fileNameGenerator;
    /**
     * Used for requests with audio false; audio requests read secondaryFileCache instead, and a
     * null cache makes preloadInternal return early.
     */
    private volatile LruFileCache fileCache;                                             // 主缓存
    private volatile CacheClearer secondaryFileCache;                                    // 次缓存
    private volatile CacheStrategy strategy;
    private volatile CacheStrategy fallbackStrategy;
    /**
     * Compared with cache keys (the encoded key or its MD5), so callers of cancel must pass it in
     * that form; while non-null, preloadInternal applies the retryCount mode.
     */
    private volatile String currentKey;                                                  // 当前 key
    private volatile boolean currentAudio;                           // 当前类型是否音频
    /**
     * 160 * 1024 = 163840 bytes, used whenever preload is called with a size of zero or less.
     */
    private volatile int maxPreloadSize = 160 * 1024;                   // 默认预加载大小（字节）

    /**
     * Index 0 or 1 selects the source type; each inner map goes from cache key to its registered
     * task. All access holds the cacheMap monitor.
     */
    private final SparseArray<Map<String, CacheDownloadTask>> cacheMap = new SparseArray<>(2);           // 正在进行中的预加载任务
    /**
     * Guarded by its own monitor. preloadInternal takes it while holding cacheMap, so code must
     * never lock cacheMap while holding this one.
     */
    private final HashSet<PreloadRequest> pendingRequests = new HashSet<>();            // 等待中的预加载请求（避免重复）
    private final CacheDownloadTask.CacheTaskListener taskListener = new CacheDownloadTask.CacheTaskListener() { // 任务监听
        @Override
        public void onTaskFinished(CacheDownloadTask task) {
            final int type = task.getSourceType();
            synchronized (cacheMap) {
                final Map<String, CacheDownloadTask> map = cacheMap.get(type);
                // The identity check also keeps a newer task registered later under the same key
                // from being removed when an older task finishes.
                if (map != null && map.get(task.requestKey) == task) {
                    // Removes the finished task by its requestKey only while it is still the
                    // registered entry. If cancel, clearAll or removeAsync already removed the
                    // entry, nothing is removed here.
                    map.remove(task.requestKey);
                }
            }
            if (logEnabled) Log.d(getTagRemoveCallback(), getMsgRemoved() + task.requestKey);
        }
    };
    /**
     * Created before executor because createExecutor needs it; the link back to the pool is set in
     * the constructor.
     */
    private final TaskQueue<Runnable> taskQueue = new TaskQueue<>();                                   // 自定义阻塞队列
    private final ExecutorService executor = createExecutor(taskQueue);                  // 预加载线程池

    private VideoPreloadManager() {
        // Must happen before any task is offered, since TaskQueue.offer reads the executor;
        // setExecutor throws if called a second time.
        taskQueue.setExecutor((ThreadPoolExecutor) executor);
        // Both type maps exist from construction on, so cacheMap.get(0) and cacheMap.get(1) never
        // return null.
        cacheMap.put(0, new HashMap<String, CacheDownloadTask>());
        cacheMap.put(1, new HashMap<String, CacheDownloadTask>());
    }

    public static VideoPreloadManager getInstance() {
        // First check skips the lock once the instance exists; the second check inside the lock
        // stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (VideoPreloadManager.class) {
                if (instance == null) {
                    instance = new VideoPreloadManager();
                }
            }
        }
        return instance;
    }

    // 清空所有进行中的预加载任务
    public void clearAll() {
        // The task list is built and the maps emptied under the lock, then start() is called on
        // each task after the lock is released.
        NetUtils.runOnMainThread(new NamedRunnable(getTagClearAsync()) {
            @Override
            public void run() {
                final List<CacheDownloadTask> tasks = new ArrayList<>();
                synchronized (cacheMap) {
                    final int size = cacheMap.size();
                    for (int i = 0; i < size; i++) {
                        final int key = cacheMap.keyAt(i);  // key 在 SparseArray 中不重复
                        final Map<String, CacheDownloadTask> map = cacheMap.get(key);
                        if (map != null) {
                            tasks.addAll(map.values());
                            map.clear();
                        }
                    }
                    // Also drops runnables still waiting in the queue that no worker thread has
                    // taken yet.
                    taskQueue.clear();
                }

                // The entries are already gone from cacheMap, so a later onTaskFinished for these
                // tasks finds nothing to remove.
                for (CacheDownloadTask dm : tasks) {
                    dm.start();
                    if (logEnabled)
                        Log.w(getTagClearAll(), getPrefixClearTask() + dm + getSuffixClearTask());
                }
            }
        });
    }

    void setFileCache(LruFileCache cache) { // 注入主缓存
        fileCache = cache;
    }

    void setFileNameGenerator(CacheDatabaseManager generator) {
        fileNameGenerator = generator;
    }

    CacheStrategy getStrategy() {
        return strategy;
    }

    CacheStrategy getFallbackStrategy() {
        return fallbackStrategy;
    }

    public synchronized void reportStats(long hits, long misses, long capacity) {
    }

    /**
     * Values of zero or less are ignored but still logged; for example -1 leaves the previous size
     * in place.
     */
    public void setMaxPreloadSize(int bytes) {
        if (bytes > 0) {
            maxPreloadSize = bytes;
        }
        if (logEnabled) {
            final String message = getMsgMaxSizeSet() + bytes;
            Log.i(getTagSetMaxSize(), message);
        }
    }

    // 设置当前 key，并按模式处理进行中的预加载任务
    void cancel(boolean audio, String currentKey) {
        // Set before the pending requests are replayed, so with a null key the replayed
        // preloadInternal calls no longer defer and go ahead.
        this.currentKey = currentKey;
        this.currentAudio = audio;

        if (logEnabled) Log.i(getTagSetCurrent(), getMsgSetCurrent() + currentKey);
        if (currentKey == null) {
            // The set is copied and cleared under its lock and replayed outside it, because
            // preloadInternal locks cacheMap and may add to pendingRequests again.
            HashSet<PreloadRequest> retryRequests = null;
            synchronized (pendingRequests) {
                if (!pendingRequests.isEmpty()) {
                    retryRequests = new HashSet<>(pendingRequests);
                    pendingRequests.clear();
                }
            }
            if (retryRequests != null) {
                for (PreloadRequest request : retryRequests) {
                    preloadInternal(request.audio, request.encoded, request.maxSize, request.url, request.headers, request.urls);
                    if (logEnabled) Log.i(getTagRetryPending(), getMsgRetryKey() + request.url);
                }
            }
            return;
        }

        // retryCount is read once, so all branches of this call act on the same mode even if it
        // changes meanwhile.
        final int option = retryCount;
        // Modes 2 and 3 empty every type map and call start() on each task; only mode 3 then parks
        // each task's PreloadRequest so it is retried when the key is cleared.
        if (option == 3 || option == 2) {
            HashSet<CacheDownloadTask> tasks = null;
            synchronized (cacheMap) {
                final int size = cacheMap.size();
                for (int i = 0; i < size; i++) {
                    final int key = cacheMap.keyAt(i);
                    final Map<String, CacheDownloadTask> map = cacheMap.get(key);
                    if (map != null) {
                        final Collection<CacheDownloadTask> dms = map.values();
                        if (dms != null && !dms.isEmpty()) {
                            // The set is only allocated when a map actually holds tasks, so with
                            // no tasks nothing below runs.
                            if (tasks == null) tasks = new HashSet<>();
                            tasks.addAll(dms);
                        }
                        map.clear();
                    }
                }
            }
            if (tasks != null && !tasks.isEmpty()) {
                for (CacheDownloadTask task : tasks) {
                    task.start();
                    if (logEnabled) Log.i(getTagCancelLoop(), getMsgCancelItem() + task.url);
                }
                if (option == 3) {
                    synchronized (pendingRequests) {
                        // Each task carries its PreloadRequest as tag (set in preloadInternal);
                        // equal requests collapse to one entry in the set.
                        for (CacheDownloadTask task : tasks) {
                            Object tag = task.tag;
                            if (tag != null) {
                                pendingRequests.add((PreloadRequest) tag);
                            }
                        }
                    }
                }
            }
        } else if (option == 1) {
            CacheDownloadTask task = null;
            synchronized (cacheMap) {
                final Map<String, CacheDownloadTask> map = cacheMap.get(CacheTypes.typeOf(audio));
                if (map != null) {
                    task = map.remove(currentKey);
                }
            }
            if (task != null) task.start();
        }
    }

    /**
     * Passes null headers, so no request headers reach the task.
     */
    public void preload(boolean audio, boolean encoded, int size, String key, String... urls) {
        preloadInternal(audio, encoded, size, key, null, urls);
    }

    public void preloadInternal(boolean audio, boolean encoded, int size, String key, Map<String, String> headers, String... urls) {
        if (logEnabled) Log.d(getTagPreload(), getMsgPreloadCalled());
        // Audio requests go to secondaryFileCache, others to fileCache; both the cache and the
        // generator are read once into locals so a concurrent setter cannot change them mid-call.
        final BaseFileCache cache = audio ? secondaryFileCache : fileCache;
        final CacheDatabaseManager generator = fileNameGenerator;
        if (cache == null || generator == null) {
            if (logEnabled) Log.e(getTagNoCacheDir(), getMsgNoCacheDir());
            return;
        }
        if (TextUtils.isEmpty(key)) return; // 空 key 无意义
        if (urls == null || urls.length <= 0) return; // 无可用 URL

        // For example size 0 gives 163840 with the default, while size 50000 stays 50000.
        final int maxSize = size > 0 ? size : maxPreloadSize;

        // 计算 cacheKey：未编码时取 MD5
        final String cacheKey = encoded ? key : Md5Util.md5(key);

        // 若已缓存大小 ≥ maxSize，则无需预加载
        final File cacheFile = cache.getCachedFile(cacheKey);
        // With maxSize 163840, a cached file of 200000 bytes ends the call, while one of 100000
        // bytes still gets preloaded.
        if (cacheFile != null && cacheFile.length() >= maxSize) {
            if (logEnabled)
                Log.i(getTagFileExists(), getMsgFileLength() + cacheFile.length() + getMsgFileSizeSuffix() + maxSize);
            return;
        }

        // 已有连接则不做预加载
        if (LocalProxyServer.getInstance().hasConnection(CacheTypes.typeOf(audio), cacheKey)) {
            if (logEnabled) Log.w(getTagSkipPreload(), getMsgAlreadyCached() + key);
            return;
        }

        CacheDownloadTask task;
        synchronized (cacheMap) {
            // Never null, because the constructor created maps for both indices.
            final Map<String, CacheDownloadTask> requestKeyMap = cacheMap.get(audio ? 1 : 0);
            // The duplicate check and the later put share this synchronized block, so two
            // concurrent calls for one cache key register only one task.
            if (requestKeyMap.containsKey(cacheKey)) return; // 已有任务在跑

            final PreloadRequest request = new PreloadRequest(audio, encoded, maxSize, key, headers, urls);
            // 按当前模式处理
            final String currentKey = this.currentKey;
            if (currentKey != null) {
                final int option = retryCount;
                // Mode 3 parks the request; because PreloadRequest.equals ignores headers and
                // urls, a later request with the same url, size and flags leaves the first one's
                // headers in the set.
                if (option == 3) {
                    synchronized (pendingRequests) {
                        pendingRequests.add(request);
                    }
                    if (logEnabled)
                        Log.w(getTagQueuedPending(), getMsgDelayedPreload() + key + getMsgQueuedSuffix());
                    return;
                }
                // Mode 2 drops the request while any current key is set.
                if (option == 2) {
                    if (logEnabled) Log.w(getTagSkipBusy(), getMsgSkipBusy() + key);
                    return;
                }
                // Mode 1 skips only a request for the current key of the same type; any other
                // request starts a task. Other mode values start a task too.
                if (option == 1 && currentAudio == audio && currentKey.equals(cacheKey)) {
                    if (logEnabled)
                        Log.w(getTagSkipSame(), getMsgSkipSameKey() + key + getMsgSkipSameUrl());
                    return;
                }
            }

            List<ProxyRequest.HeaderPair> hp;
            {
                // Copies each filtered header into a new HeaderPair, dropping null entries, so the
                // task gets its own list; no headers gives null.
                final List<ProxyRequest.HeaderPair> headerPairs = NetUtils.filterHeaders(NetUtils.mapToHeaders(headers));
                if (headerPairs != null) {
                    hp = new ArrayList<>(headerPairs.size());
                    for (final ProxyRequest.HeaderPair pair : headerPairs) {
                        if (pair != null) {
                            hp.add(new ProxyRequest.HeaderPair(pair.name, pair.value));
                        }
                    }
                } else {
                    hp = null;
                }
            }

            // 需要开始全新预加载
            task = new CacheDownloadTask.Builder()
                    .setStorage(cache)                       // 指定缓存层
                    .setStrategy(generator)                  // 指定 DB
                    .setUrl(key)                             // 原始 URL
                    .setCacheKey(cacheKey)                   // 缓存 key
                    .setSource(new CacheSource(NetUtils.filterSupportedUrls(urls))) // 候选 URL
                    .setListeners(hp)                        // 请求头
                    .setPriority(maxSize)                    // 限定最大下载量
                    .setListener(taskListener)               // 任务完成回调
                    .setTag(request)                         // 取消后可重新排队
                    .build();
            // The task is registered before it is submitted, so a repeat call arriving meanwhile
            // sees containsKey and returns.
            requestKeyMap.put(cacheKey, task);// 放入任务池
        }
        // Submitted outside the lock so the pool's queue and rejection handling never run while
        // cacheMap is held.
        executor.execute(task);
    }

    public void remove(String key) {
        // Always targets audio false and an unencoded key, so the key is hashed with MD5 before
        // lookup.
        removeAsync(false, false, key);
    }

    public void removeAsync(boolean audio, boolean encoded, String key) {
        // Empty or null keys return before anything is posted.
        if (TextUtils.isEmpty(key)) return;
        NetUtils.runOnMainThread(new NamedRunnable(getTagCancelAsync()) {
            @Override
            public void run() {
                CacheDownloadTask dm = null;
                synchronized (cacheMap) {
                    final Map<String, CacheDownloadTask> keyMap = cacheMap.get(CacheTypes.typeOf(audio));
                    if (keyMap != null)
                        // 按 encoded 规则计算 key
                        dm = keyMap.remove(encoded ? key : Md5Util.md5(key));
                }
                // start() is called outside the lock; since the entry is gone, onTaskFinished for
                // this task removes nothing.
                if (dm != null) dm.start();
            }
        });
    }

    // 预加载线程池（CPU 自适应，最多 4 线程）
    private static ExecutorService createExecutor(final TaskQueue<Runnable> q) {
        // Clamps the thread count to 1..4; for example 8 cores gives 4 and a reported 0 gives 1.
        int cpu = NetUtils.getCoreCount();
        if (cpu < 1) {
            cpu = 1;
        } else {
            if (cpu > 4) cpu = 4;
        }

        final int cores = cpu;
        // Core size 0 with a 60 second keep-alive lets idle threads end, so the pool can shrink to
        // no threads when idle.
        return new ThreadPoolExecutor(0, cores, 60L, TimeUnit.SECONDS, q, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                final Thread thread = new Thread(r) {
                    @Override
                    public void run() {
                        try {
                            // Set inside run so it applies to the worker thread itself; a failure
                            // is printed and the task still runs.
                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                        }
                        super.run();
                    }
                };
                // The name is the prefix followed by the thread id, so each worker has a distinct
                // name.
                thread.setName(getThreadNamePrefix() + thread.getId());
                // Daemon threads do not keep the process alive while preloads are pending.
                thread.setDaemon(true);
                if (logEnabled) {
                    final String message = getMsgThreadName() + thread.getName();
                    Log.i(getTagThreadFactory(), message);
                }
                return thread;
            }
        }, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                try {
                    // Calls offerFirst directly, bypassing the overridden offer, so a task the
                    // pool could not take is still queued at the front instead of dropped.
                    q.offerFirst(r);
                    if (logEnabled) Log.i(getTagRejected(), getMsgRejected());
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
            }
        });
    }

    // 自定义队列：线程池还能扩容时拒绝入队，否则插到队首
    private static final class TaskQueue<T> extends LinkedBlockingDeque<T> {

        /**
         * Set once by setExecutor; offer reads it, so it must be set before the first task is
         * submitted.
         */
        private ThreadPoolExecutor executor;

        /**
         * Locks on the queue itself, the same monitor offer uses, so the executor is seen before
         * the first offer checks it.
         */
        public void setExecutor(ThreadPoolExecutor e) {
            synchronized (this) {
                if (executor != null) {
                    throw new IllegalStateException(getMsgAlreadySet());
                }
                if (e == null) {
                    throw new NullPointerException(getMsgNullExecutor());
                }
                executor = e;
            }
        }

        @Override
        public boolean offer(T o) {
            synchronized (this) {
                final int poolSize = executor.getPoolSize();
                final int count = executor.getActiveCount();
                final int max = executor.getMaximumPoolSize();
                // Example with max 4: with 2 threads both busy, 2 >= 2 and 2 < 4, so false makes
                // the pool add a third thread; with 4 busy threads the task is queued.
                if (count >= poolSize && poolSize < max) {
                    if (logEnabled) {
                        final String message = getMsgPoolBusy();
                        Log.i(getTagTaskQueue(), message);
                    }
                    return false;
                }
            }
            // Tasks that are queued go to the front, so the most recent preload runs before older
            // waiting ones.
            return offerFirst(o);
        }
    }

    /**
     * Holds the arguments of one preloadInternal call so it can be parked in pendingRequests and
     * replayed later through preloadInternal.
     */
    private static final class PreloadRequest {
        final boolean audio;
        final boolean encoded;
        final int maxSize;
        final String url;
        final Map<String, String> headers;
        final String[] urls;

        PreloadRequest(final boolean audio, final boolean encoded, final int maxSize, final String url, final Map<String, String> headers, final String[] urls) {
            this.audio = audio;
            this.encoded = encoded;
            this.maxSize = maxSize;
            this.url = url;
            this.headers = headers;
            this.urls = urls;
        }

        /**
         * Equality uses audio, encoded, maxSize and url only; headers and urls are ignored, which
         * is what lets pendingRequests hold one entry per such combination.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || PreloadRequest.class != o.getClass()) return false;
            final PreloadRequest that = (PreloadRequest) o;
            if (this.audio != that.audio) return false;
            if (this.encoded != that.encoded) return false;
            if (this.maxSize != that.maxSize) return false;
            return this.url.equals(that.url);
        }

        @Override
        public int hashCode() {
            // Built from the same four fields as equals, so equal requests hash alike; url must be
            // non-null, which preloadInternal ensures by rejecting empty keys.
            int result = audio ? 1 : 0;
            result = 31 * result + (encoded ? 1 : 0);
            result = 31 * result + maxSize;
            result = 31 * result + url.hashCode();
            return result;
        }
    }

    /**
     * This and the other static getters below return log tags, log messages or exception texts by
     * calling StringDecryptor.decrypt with fixed arguments; many tag getters pass identical
     * arguments.
     */
    public static String getMsgDelayedPreload() {
        return StringDecryptor.decrypt("aa5e64651950a0500c3c68ff5f563646504ad7e70951880e4068706fa6404206", "9e6af1d6d87572cc");
    }

    public static String getMsgPreloadCalled() {
        return StringDecryptor.decrypt("6cf94764074587bd97c93250942c39233909d713e972875392705b3208728ac1", "9e6af1d6d87572cc");
    }

    public static String getTagRetryPending() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getMsgQueuedSuffix() {
        return StringDecryptor.decrypt("f44faa1cfd34e7d6bf03d67e251fbfc95c86da5efa6241df80ab00d16baa24c0", "9e6af1d6d87572cc");
    }

    public static String getTagFileExists() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getTagSkipPreload() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getMsgFileLength() {
        return StringDecryptor.decrypt("3783459ef471c80aa8ede406d55bc9f5fbfa71d103c9237480018302fc98a0eb", "9e6af1d6d87572cc");
    }

    public static String getMsgSkipSameUrl() {
        return StringDecryptor.decrypt("fdd3450a7a82294cdc155591472b398c", "9e6af1d6d87572cc");
    }

    public static String getTagSetCurrent() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getTagSkipSame() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getTagCancelLoop() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getMsgSkipBusy() {
        return StringDecryptor.decrypt("aa5e64651950a0500c3c68ff5f563646504ad7e70951880e4068706fa6404206", "9e6af1d6d87572cc");
    }

    public static String getMsgFileSizeSuffix() {
        return StringDecryptor.decrypt("55d99157eb850deea11c8211e2de4b48dd8c89db32151aafb0e9385ec48c6cdb", "9e6af1d6d87572cc");
    }

    public static String getTagQueuedPending() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getTagCancelAsync() {
        return StringDecryptor.decrypt("f477aadea25263be4cd43fee4f96054e", "9e6af1d6d87572cc");
    }

    public static String getMsgMaxSizeSet() {
        return StringDecryptor.decrypt("f1fdcbbba9f35544bc5fecc9e11b0177504ad7e70951880e4068706fa6404206", "9e6af1d6d87572cc");
    }

    public static String getMsgNoCacheDir() {
        return StringDecryptor.decrypt("2e6be869d34cd2d99a17f7dc4de527542d96c42d00700678eae0618f59289928aac6a17a98c18f066fc75ea375fc581d", "9e6af1d6d87572cc");
    }

    public static String getTagClearAsync() {
        return StringDecryptor.decrypt("f2b739ba1402c369a33a778464d91579", "9e6af1d6d87572cc");
    }

    public static String getMsgSetCurrent() {
        return StringDecryptor.decrypt("5ada20400db49bed2146f110465016c5c9a29112d99f6b427d91b041dbe86c6b", "9e6af1d6d87572cc");
    }

    public static String getMsgSkipSameKey() {
        return StringDecryptor.decrypt("aa5e64651950a0500c3c68ff5f563646504ad7e70951880e4068706fa6404206", "9e6af1d6d87572cc");
    }

    public static String getTagSetMaxSize() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getMsgRetryKey() {
        return StringDecryptor.decrypt("5ada20400db49bed2146f110465016c53913134f343e1e5476a6135940615bba559a909072fce58ba19d69e7eb7a71ad", "9e6af1d6d87572cc");
    }

    public static String getTagPreload() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getMsgCancelItem() {
        return StringDecryptor.decrypt("5ada20400db49bed2146f110465016c5e5db84067e02d8702070f990e5a49ae5559a909072fce58ba19d69e7eb7a71ad", "9e6af1d6d87572cc");
    }

    public static String getTagSkipBusy() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getTagNoCacheDir() {
        return StringDecryptor.decrypt("87d7b00196c5af0ab22799cbafb03322d5411fbf6bd7c1b775092af6f0f0bf55", "9e6af1d6d87572cc");
    }

    public static String getMsgAlreadyCached() {
        return StringDecryptor.decrypt("5f152fddbc7821a63ddb5058707d8b4c6cbdec84128dbe5531f6b8da3ecf6e58dd13327d0ff062432245eb011d14461d", "9e6af1d6d87572cc");
    }

    /**
     * Tag for the log line in TaskQueue.offer when the pool adds a thread instead of queueing.
     */
    public static String getTagTaskQueue() {
        return StringDecryptor.decrypt("a274ea4bc249bac638d3d79653d864fc", "6487735cc1155f80");
    }

    /**
     * Message of the IllegalStateException thrown when setExecutor is called a second time.
     */
    public static String getMsgAlreadySet() {
        return StringDecryptor.decrypt("edfcea364fda67a2018c9107d6295d2d24c18ef6a315fec7171d4ddb556a86c76856ed22e4a476cf2ec7b8499645b559", "6487735cc1155f80");
    }

    /**
     * Message of the NullPointerException thrown when setExecutor receives null.
     */
    public static String getMsgNullExecutor() {
        return StringDecryptor.decrypt("34c75a6ee8529ebcad9fda436c54262c802df9cdb3008ed205aee4f546d429f0c36acc6011bd50fb713a1c4b07b28035", "6487735cc1155f80");
    }

    public static String getMsgPoolBusy() {
        return StringDecryptor.decrypt("497e5e060d3b67bcacf431499e8031bd5d47cd06b39671be15eb350e0d5213be", "6487735cc1155f80");
    }

    public static String getSuffixClearTask() {
        return StringDecryptor.decrypt("474c51a4da1daf26262072f72091c755", "35e96dbc9e30576b");
    }

    public static String getPrefixClearTask() {
        return StringDecryptor.decrypt("c9e7a67c46ba2568defeb6b2c3c67f90", "35e96dbc9e30576b");
    }

    public static String getTagClearAll() {
        return StringDecryptor.decrypt("e9dfe06d4e22c4fe756135fb17f8bb67ce2286e3bdd8cdcfe6623698dbabc22e", "35e96dbc9e30576b");
    }

    /**
     * Tag for the log line written by the task listener after a finished task is handled.
     */
    public static String getTagRemoveCallback() {
        return StringDecryptor.decrypt("2f0501bb309d6111581ae467e952eaa9523d06063b756e790abafb1f2f0067d2", "97131f0c66778b6e");
    }

    public static String getMsgRemoved() {
        return StringDecryptor.decrypt("46dd614c67617f840be56fb05efa88000af28cf9554836e82c8395c1fe682b1d", "97131f0c66778b6e");
    }

    /**
     * Prefix of each preload worker's name; the thread id is appended after it.
     */
    public static String getThreadNamePrefix() {
        return StringDecryptor.decrypt("42f9135da43410c123e7fcda7f78ba8a136cc0ee8ca857747b3c8c75fb2ff5c9", "fc35069e28345236");
    }

    public static String getMsgThreadName() {
        return StringDecryptor.decrypt("511b302b0b20d365280e8cecb323955ee973998697a42fca95822ca1bfc32c4a", "fc35069e28345236");
    }

    public static String getTagThreadFactory() {
        return StringDecryptor.decrypt("0d036f5588d5bed21e68f19a574fc2b1961ecdf0d5c3c0f28aac1eb7742ea11d", "fc35069e28345236");
    }

    /**
     * Tag for the log line the rejection handler writes after pushing a task to the queue front.
     */
    public static String getTagRejected() {
        return StringDecryptor.decrypt("2016d82026230e7b7bd79cfda0206f34", "3d4f869fa4ed79e3");
    }

    /**
     * Message logged by the rejection handler once the task has been queued.
     */
    public static String getMsgRejected() {
        return StringDecryptor.decrypt("284a21f8d93a8a0d2fb0440994f54e102bd7187beedcada5a116a2b113f7f82aff80c190edfda457167dbbb7f308ca4e", "3d4f869fa4ed79e3");
    }
}
