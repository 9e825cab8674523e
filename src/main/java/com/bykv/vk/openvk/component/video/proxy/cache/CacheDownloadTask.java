/*
 * Downloads the cache file for one key over HTTP as a Runnable task, appending to whatever is
 * already on disk. run() marks the key in use and calls processQueue, which tries each source
 * handle from range in turn through downloadSegment until one returns normally or an error stops
 * the queue. Then run() releases the key and calls the listener. downloadSegment skips work when
 * the file already reaches sizeLimit or the stored entry's length, checks the response, and writes
 * the body in 8192-byte chunks from the file's current end. Write failures and interruptions are
 * kept in volatile fields for callers to read after onTaskFinished.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.List;

import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheException;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheFailureException;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheInterruptedException;
import com.bykv.vk.openvk.component.video.proxy.cache.file.BaseFileCache;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bykv.vk.openvk.component.video.database.CacheEntry;
import com.bykv.vk.openvk.component.video.network.HttpResponse;
import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import obfuscation.runtime.strings.StringDecryptor;

class CacheDownloadTask extends BaseRequest {
    /**
     * Set by processQueue when writing the cache file fails. Volatile so that a thread calling
     * getError() after run() finishes sees the value.
     */
    private volatile CacheFileWriter.CacheWriteException error;
    /**
     * Set by processQueue when downloadSegment finds the stored length and the response length
     * disagree. Read through getInterruption().
     */
    private volatile CacheInterruptedException interruption;
    private final CacheTaskListener listener;
    /**
     * The constructor makes this the task itself. Any thread waiting for new chunks must therefore
     * synchronize on the task object.
     */
    final Object lock;
    /**
     * Byte cap for the file, taken from Builder.priority. Zero or a negative value means no cap,
     * because every check requires limit > 0.
     */
    private final int sizeLimit;
    final Object tag;

    /**
     * Appends to the key's file through one source handle. Every normal return counts as success
     * to processQueue: cap already reached, already complete, null response, cap hit while
     * reading, or end of body. Failures leave as exceptions, and processQueue sorts them by type.
     */
    private void downloadSegment(CacheSource.SourceHandle source) throws IOException, CacheFileWriter.CacheWriteException, CacheException, CacheInterruptedException {
        File file = this.source.getFile(this.requestKey);
        long currentSize = file.length();
        int limit = this.sizeLimit;
        // Example: with sizeLimit 500000 and a 600000-byte file, no request is made and the method
        // returns as if done.
        if (limit > 0 && currentSize >= limit) {
            if (VideoCacheManager.logEnabled) {
                Log.i(logTag(), downloadLabel() + this.requestKey + lengthLabel() + currentSize + limitLabel() + this.sizeLimit);
            }
            return;
        }
        int sourceType = getSourceType();
        CacheEntry existing = this.options.find(this.requestKey, sourceType);
        // A stored entry whose length is no larger than the file means the file already holds the
        // whole body.
        if (existing != null && currentSize >= existing.length) {
            if (VideoCacheManager.logEnabled) {
                Log.i(skipTag(), alreadyCachedLabel() + this.requestKey);
            }
            return;
        }
        throwIfStarted();
        // The file length is the starting byte count. It is passed to executeRequest with the cap,
        // and it grows by each chunk written.
        int downloaded = (int) currentSize;
        HttpResponse response = executeRequest(source, downloaded, this.sizeLimit, contentType());
        // A null response ends this source quietly, and processQueue treats it as success.
        if (response == null) {
            return;
        }
        // Only set once the whole body has been read.
        boolean completed = false;
        CacheFileWriter fileWriter = null;
        try {
            throwIfStarted();
            int progress = 0;
            // The second argument is true only for a task without a parent while writeEnabled is
            // set. A non-null message becomes a CacheFailureException, so processQueue marks this
            // source failed and tries the next one.
            String message = NetUtils.validateResponse(response, this.parent == null && VideoCacheManager.writeEnabled, true);
            if (message != null) {
                throw new CacheFailureException(message + mismatchPrefix() + this.url + errorSuffix() + source);
            }
            int responseLength = NetUtils.getContentLength(response);
            // Example: a stored length of 1000000 against a response length of 900000 means the
            // cached bytes do not match this response. The interruption stops processQueue
            // entirely rather than trying another source.
            if (existing != null && existing.length != responseLength) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(errorTag(), expectedSizeLabel() + existing.length + lengthSuffix() + responseLength + sizeSuffix() + this.requestKey);
                }
                throw new CacheInterruptedException(mismatchLabel() + existing.length + expectedLabel() + responseLength + urlLabel() + this.url + taskLabel() + source + actualSizeSuffix() + existing.extra);
            }
            // Records the response's details, then reads the entry back so that its length becomes
            // the first value given to updateProgress.
            NetUtils.obtainCacheEntry(response, this.options, this.requestKey, sourceType);
            CacheEntry current = this.options.find(this.requestKey, sourceType);
            if (current != null) {
                progress = current.length;
            }
            int initialProgress = progress;
            InputStream input = response.getBody();
            fileWriter = new CacheFileWriter(file, VideoCacheManager.useRandomAccess ? randomAccessMode() : writeMode());
            // Writing starts at the current end of the file, so bytes already cached are kept.
            fileWriter.seek(currentSize);
            if (VideoCacheManager.logEnabled) {
                Log.i(startTag(), progressLabel() + currentSize);
            }
            byte[] buffer = new byte[8192];
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                throwIfStarted();
                // A read of zero writes nothing but still passes through the cap check below.
                if (read > 0) {
                    fileWriter.write(buffer, 0, read);
                    downloaded += read;
                    // Wakes threads waiting on the task's monitor after each written chunk. This
                    // happens only when a parent request is set.
                    if (this.parent != null) {
                        synchronized (this.lock) {
                            this.lock.notifyAll();
                        }
                    }
                    this.errorCount.addAndGet(read);
                    updateProgress(initialProgress, downloaded);
                }
                int limit2 = this.sizeLimit;
                // The cap is checked after writing, so the file can end above it. With sizeLimit
                // 10000 and an empty file, two 8192-byte reads give 16384 before returning. This
                // return leaves completed false, so the finally block calls start().
                if (limit2 > 0 && downloaded >= limit2) {
                    if (VideoCacheManager.logEnabled) {
                        Log.w(warnTag(), oversizeLabel() + downloaded + limitSuffix() + this.sizeLimit);
                    }
                    return;
                }
                throwIfStarted();
            }
            // Reached only when read returns -1, meaning the body has ended.
            completed = true;
            cancel();
            if (VideoCacheManager.logEnabled) {
                Log.i(completeLabel(), fallbackLabel());
            }
        } finally {
            // Runs on every exit, including exceptions and the cap return, so the body stream and
            // any opened writer are closed each time.
            NetUtils.closeStream(response.getBody());
            if (fileWriter != null) {
                fileWriter.close();
            }
            // Every exit other than a fully read body calls start(): the cap return and every
            // exception thrown after the request.
            if (!completed) {
                start();
                if (VideoCacheManager.logEnabled) {
                    Log.w(completeTag(), retryWarnLabel());
                }
            }
        }
    }

    /**
     * Returns true as soon as one source finishes normally and false otherwise. A source failure
     * or an IO error moves on to the next handle, while write failures, interruptions and other
     * errors end the loop at once.
     */
    private boolean processQueue() throws CacheException {
        CacheSource.SourceHandle source;
        while (this.range.hasNext()) {
            throwIfStarted();
            source = this.range.next();
            try {
                downloadSegment(source);
                return true;
            } catch (CacheFailureException e) {
                source.markFailed();
                onError(Boolean.valueOf(isBufferedSource()), this.url, e);
            } catch (IOException e) {
                // A timeout marks the source slow. Any IO error is reported only while isRunning()
                // is false, and the loop then continues with the next source.
                if (e instanceof SocketTimeoutException) {
                    source.markSlow();
                }
                if (!isRunning()) {
                    onError(Boolean.valueOf(isBufferedSource()), this.url, e);
                }
            } catch (CacheFileWriter.CacheWriteException e) {
                this.error = e;
                onError(Boolean.valueOf(isBufferedSource()), this.url, e);
                return false;
            } catch (CacheInterruptedException e) {
                this.interruption = e;
                return false;
            } catch (Throwable e) {
                return false;
            }
        }
        // Every source handle was tried and none finished normally.
        return false;
    }

    /**
     * Null unless a write failure ended the queue.
     */
    CacheFileWriter.CacheWriteException getError() {
        return this.error;
    }

    CacheInterruptedException getInterruption() {
        return this.interruption;
    }

    @Override
    public void run() {
        // Catching every Throwable around processQueue ensures the matching releaseInUse and the
        // listener call always run.
        this.source.markInUse(this.requestKey);
        long startTime = SystemClock.elapsedRealtime();
        try {
            processQueue();
        } catch (Throwable ignored) {
        }
        // Stores the download's elapsed milliseconds in totalBytes.
        this.totalBytes.set(SystemClock.elapsedRealtime() - startTime);
        this.source.releaseInUse(this.requestKey);
        CacheTaskListener cacheTaskListener = this.listener;
        if (cacheTaskListener != null) {
            cacheTaskListener.onTaskFinished(this);
        }
    }

    /**
     * url, cacheKey, source, storage and strategy are required. The other settings may stay null
     * or zero.
     */
    static final class Builder {
        String cacheKey;
        ProxyRequest handler;
        CacheTaskListener listener;
        List<ProxyRequest.HeaderPair> listeners;
        int priority;
        CacheDatabaseManager strategy;
        CacheSource source;
        BaseFileCache storage;
        Object tag;
        String url;

        /**
         * Each required setter rejects a null or empty value at once with an
         * IllegalArgumentException.
         */
        Builder setUrl(String str) {
            if (!TextUtils.isEmpty(str)) {
                this.url = str;
                return this;
            }
            throw new IllegalArgumentException(Builder.urlMessage());
        }

        Builder setCacheKey(String str) {
            if (!TextUtils.isEmpty(str)) {
                this.cacheKey = str;
                return this;
            }
            throw new IllegalArgumentException(Builder.cacheKeyMessage());
        }

        Builder setSource(CacheSource source) {
            if (source != null) {
                this.source = source;
                return this;
            }
            throw new IllegalArgumentException(Builder.sourceMessage());
        }

        Builder setStorage(BaseFileCache baseFileCache) {
            if (baseFileCache != null) {
                this.storage = baseFileCache;
                return this;
            }
            throw new IllegalArgumentException(Builder.storageMessage());
        }

        Builder setStrategy(CacheDatabaseManager strategy) {
            if (strategy != null) {
                this.strategy = strategy;
                return this;
            }
            throw new IllegalArgumentException(Builder.strategyMessage());
        }

        Builder setListeners(List<ProxyRequest.HeaderPair> list) {
            this.listeners = list;
            return this;
        }

        /**
         * Becomes the task's sizeLimit. Left at the default of 0, the task has no byte cap.
         */
        Builder setPriority(int i) {
            this.priority = i;
            return this;
        }

        Builder setListener(CacheTaskListener cacheTaskListener) {
            this.listener = cacheTaskListener;
            return this;
        }

        Builder setHandler(ProxyRequest proxyRequest) {
            this.handler = proxyRequest;
            return this;
        }

        Builder setTag(Object obj) {
            this.tag = obj;
            return this;
        }

        /**
         * Rechecks the required fields, because a required setter may never have been called.
         */
        CacheDownloadTask build() {
            if (this.storage == null || this.strategy == null || TextUtils.isEmpty(this.url) || TextUtils.isEmpty(this.cacheKey) || this.source == null) {
                throw new IllegalArgumentException();
            }
            return new CacheDownloadTask(this);
        }

        /**
         * These helpers return the fixed exception text that the required setters use, produced by
         * StringDecryptor.decrypt.
         */
        public static String urlMessage() {
            return StringDecryptor.decrypt("2f0962cb83dab5889e4adc55beb3607e", "c28882205225aba7");
        }

        public static String cacheKeyMessage() {
            return StringDecryptor.decrypt("4ec8157bee1835ceba18f9357c82de9a", "c28882205225aba7");
        }

        public static String sourceMessage() {
            return StringDecryptor.decrypt("87a3d62ccf6fc434a2789f87d87ead13", "c28882205225aba7");
        }

        public static String storageMessage() {
            return StringDecryptor.decrypt("58bb331762dfc8e907f96e3e855d9f58", "c28882205225aba7");
        }

        public static String strategyMessage() {
            return StringDecryptor.decrypt("e1936130237e7aaa8adb6f73d232f333", "c28882205225aba7");
        }
    }

    public interface CacheTaskListener {
        /**
         * Called at the end of run(), after the key is released, whether the download succeeded or
         * not.
         */
        void onTaskFinished(CacheDownloadTask cacheDownloadTask);
    }

    /**
     * These static helpers each return a fixed string from StringDecryptor.decrypt. The strings
     * feed Log calls, exception messages, the last argument of executeRequest and the mode
     * argument of CacheFileWriter.
     */
    public static String downloadLabel() {
        return StringDecryptor.decrypt("dde0c118669903e6b53aecacf2159411962233b6a1e4e8635a9faabf43fde3ef", "7a89fca1f4c4a59a");
    }

    public static String limitLabel() {
        return StringDecryptor.decrypt("e33a883692948edb1b5aa8392be7e9b9", "7a89fca1f4c4a59a");
    }

    public static String lengthLabel() {
        return StringDecryptor.decrypt("cbf6ae42104d4c6680e1d346ce37080eace7f310e5693aa42a664be800f7e960", "7a89fca1f4c4a59a");
    }

    public static String skipTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String alreadyCachedLabel() {
        return StringDecryptor.decrypt("914e88a68aecb12504c5538296fbe6be38940311861c45df89173e3944ce3466", "7a89fca1f4c4a59a");
    }

    public static String warnTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String retryWarnLabel() {
        return StringDecryptor.decrypt("4a44829df80a7cc716e7e365b77106c8", "7a89fca1f4c4a59a");
    }

    public static String completeLabel() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String failTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String finishedWarnLabel() {
        return StringDecryptor.decrypt("4a44829df80a7cc716e7e365b77106c8", "7a89fca1f4c4a59a");
    }

    public static String progressLabel() {
        return StringDecryptor.decrypt("30e61c1641d77847e35189082278a84e639b2149a0b0e1ffbecd04ad5e33b3b5", "7a89fca1f4c4a59a");
    }

    public static String startTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String expectedLabel() {
        return StringDecryptor.decrypt("6058f0c83e0ddc0a81267707f880ec69", "7a89fca1f4c4a59a");
    }

    public static String taskLabel() {
        return StringDecryptor.decrypt("00cf53b3a3d0e1959e9fa77b19b675bc", "7a89fca1f4c4a59a");
    }

    public static String urlLabel() {
        return StringDecryptor.decrypt("da4de2adb48cb8514df8de60be869932", "7a89fca1f4c4a59a");
    }

    public static String sizeSuffix() {
        return StringDecryptor.decrypt("23c1eeedf973262dae4482f4672a390e", "7a89fca1f4c4a59a");
    }

    public static String lengthSuffix() {
        return StringDecryptor.decrypt("f2232f2d1e40f6279c82bad244ce3a29", "7a89fca1f4c4a59a");
    }

    public static String expectedSizeLabel() {
        return StringDecryptor.decrypt("43d357e3cb8ca5b46e0aaae2212a76fe3fce47afb188875a097ca38267a01f14", "7a89fca1f4c4a59a");
    }

    public static String errorTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String mismatchLabel() {
        return StringDecryptor.decrypt("43d357e3cb8ca5b46e0aaae2212a76feee51ac082817782243dff3495579131333519b984b7ceb3cd0b155ab0b15d8c1", "7a89fca1f4c4a59a");
    }

    public static String actualSizeSuffix() {
        return StringDecryptor.decrypt("5f9fe103bcfe7a74c70863fcef37c4e445f7450b73fc0952b184c67648f941a0", "7a89fca1f4c4a59a");
    }

    public static String errorSuffix() {
        return StringDecryptor.decrypt("29ae312514b2f8661fea117a7fbb663d", "7a89fca1f4c4a59a");
    }

    public static String fallbackLabel() {
        return StringDecryptor.decrypt("399727bbb5e2b6b45de61ea5bdbd170be830837f2b457b9d7c1d998a2630cb8d0db53618565b3127534e2ce7d68aec0a", "7a89fca1f4c4a59a");
    }

    public static String completeTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String limitSuffix() {
        return StringDecryptor.decrypt("e33a883692948edb1b5aa8392be7e9b9", "7a89fca1f4c4a59a");
    }

    public static String oversizeLabel() {
        return StringDecryptor.decrypt("c9b11b207a39b068061cec7ea993cfa169d6884b3ea6c29937832de90550a1be1b006783c3d7ef25bdc35763aec462d42b7ee986b743c46bbbfccf6dbdeee57a", "7a89fca1f4c4a59a");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("8459fc43a7a2524aef0aaa5825758debf5828e236c422de02ba3d4b0374903b5", "7a89fca1f4c4a59a");
    }

    public static String contentType() {
        return StringDecryptor.decrypt("16e15c495b7c0cea127b9b5e4a132551", "7a89fca1f4c4a59a");
    }

    public static String mismatchPrefix() {
        return StringDecryptor.decrypt("da4de2adb48cb8514df8de60be869932", "7a89fca1f4c4a59a");
    }

    public static String randomAccessMode() {
        return StringDecryptor.decrypt("7668dbceaa6966ca8e8d2840bba25c60", "7a89fca1f4c4a59a");
    }

    public static String writeMode() {
        return StringDecryptor.decrypt("b4731efd0c5243cb8f676f1532fe58d7", "7a89fca1f4c4a59a");
    }

    /**
     * storage and strategy go to BaseRequest. The builder's source becomes range, the handler
     * becomes parent, the listeners become headers, and the cache key becomes requestKey.
     */
    CacheDownloadTask(Builder builder) {
        super(builder.storage, builder.strategy);
        this.lock = this;
        this.sizeLimit = builder.priority;
        this.listener = builder.listener;
        this.url = builder.url;
        this.requestKey = builder.cacheKey;
        this.headers = builder.listeners;
        this.range = builder.source;
        this.parent = builder.handler;
        this.tag = builder.tag;
    }
}
