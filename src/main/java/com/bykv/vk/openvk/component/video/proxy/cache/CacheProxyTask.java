/*
 * Serves one proxied media request that arrives on a local socket. Bytes come from a cache file on
 * disk when it already holds them, and from the network otherwise. run parses the request in
 * openResponse, then processWithRetries walks the candidate sources from CacheSource, and dispatch
 * routes each attempt to writeFullResponse or to serveWithCache, which picks streamToFile or
 * downloadToCache. One ResponseWriter carries the client's byte offset across attempts, so an
 * attempt on the next source resumes where the last one stopped. streamToFile may start a
 * background CacheDownloadTask to keep filling the file, and its reader waits on that task's lock
 * for new bytes.
 */
package com.bykv.vk.openvk.component.video.proxy.cache;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bykv.vk.openvk.component.video.database.CacheEntry;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheException;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheFailureException;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.CacheInterruptedException;
import com.bykv.vk.openvk.component.video.proxy.cache.exception.ClientDisconnectedException;
import com.bykv.vk.openvk.component.video.proxy.cache.file.BaseFileCache;
import com.bykv.vk.openvk.component.video.network.HttpResponse;
import com.bykv.vk.openvk.component.video.proxy.util.NetUtils;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.ExecutorTask;
import com.bytedance.sdk.component.executor.NamedRunnable;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every piece of per-request state is filled in by openResponse before any other step runs. This
 * includes parent, source, url, requestKey, range and headers, which are inherited fields assigned
 * there. Nothing below checks them again.
 */
class CacheProxyTask extends BaseRequest {
    /**
     * This is the background download started by streamToFile for the current file. It is volatile
     * because the download's own thread, the serving thread and cancelCurrent all read or swap it.
     * cancelCurrent empties it and calls start() on the old value.
     */
    private volatile CacheDownloadTask currentTask;
    private final Listener listener;
    private final Socket socket;
    private final VideoPreloadManager taskManager;
    /**
     * This flag starts true and is cleared only by processWithRetries after a
     * CacheFileWriter.CacheWriteException. Once it is false, every later attempt in serveWithCache
     * skips the local file and goes straight to downloadToCache. downloadToCache also stops
     * writing into the cache.
     */
    private volatile boolean useCache = true;

    /**
     * run calls onStart only after openResponse succeeds, and calls onFinish after the socket is
     * closed. If openResponse returns null, neither callback fires.
     */
    public interface Listener {
        void onFinish(CacheProxyTask cacheProxyTask);

        void onStart(CacheProxyTask cacheProxyTask);
    }

    /**
     * No setter here assigns cacheConfig. Unless package code sets the field directly, the
     * constructor passes null for it to BaseRequest.
     */
    static final class Builder {
        BaseFileCache cacheConfig;
        CacheDatabaseManager cache;
        Listener listener;
        Socket socket;

        Builder() {
        }

        /**
         * A null manager is rejected here, at the call, instead of later in build.
         */
        Builder setCache(CacheDatabaseManager cacheDatabaseManager) {
            if (cacheDatabaseManager == null) {
                throw new IllegalArgumentException(getCacheNullMessage());
            }
            this.cache = cacheDatabaseManager;
            return this;
        }

        Builder setSocket(Socket socket) {
            if (socket == null) {
                throw new IllegalArgumentException(getSocketNullMessage());
            }
            this.socket = socket;
            return this;
        }

        /**
         * The listener is optional. run null-checks it before both callbacks.
         */
        Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Both cache and socket must have been set. Otherwise this throws an
         * IllegalArgumentException with no message, unlike the setters, which do supply one.
         */
        CacheProxyTask build() {
            if (this.cache != null && this.socket != null) {
                return new CacheProxyTask(this);
            }
            throw new IllegalArgumentException();
        }

        public static String getSocketNullMessage() {
            return StringDecryptor.decrypt("1fad400d603daf8416c5ab2003cdc250", "eca843c291c313ce");
        }

        public static String getCacheNullMessage() {
            return StringDecryptor.decrypt("c7cc9e4aeaed1d59c36aad89a4c5ae04", "eca843c291c313ce");
        }
    }

    /**
     * taskManager is the process-wide VideoPreloadManager instance. run and the download listener
     * use it to cancel preloads for this key.
     */
    CacheProxyTask(Builder builder) {
        super(builder.cacheConfig, builder.cache);
        this.socket = builder.socket;
        this.listener = builder.listener;
        this.taskManager = VideoPreloadManager.getInstance();
    }

    /**
     * This writes only the text block that loadBody builds from the cache entry, and no body bytes
     * follow. writeOnce is used, so an attempt after the block has already gone out writes
     * nothing. A null from loadBody means the network request returned nothing, and the method
     * ends without writing.
     */
    private void writeFullResponse(ResponseWriter responseWriter, CacheSource.SourceHandle sourceHandle) throws IOException, ClientDisconnectedException {
        byte[] loadBody = loadBody(this.options.find(this.requestKey, this.parent.playlist.encrypted), responseWriter, sourceHandle);
        if (loadBody == null) {
            return;
        }
        responseWriter.writeOnce(loadBody, 0, loadBody.length);
    }

    /**
     * Chooses between the local file and the network. Suppose the cached file holds 500000 bytes
     * and the client has received 200000: the file is ahead, so streamToFile serves the rest. If
     * the file held only 150000, or useCache is false, the method falls through to
     * downloadToCache.
     */
    private void serveWithCache(ResponseWriter responseWriter, CacheSource.SourceHandle sourceHandle) throws CacheFileWriter.CacheWriteException, ClientDisconnectedException, IOException, CacheException, CacheInterruptedException {
        int i;
        if (this.useCache) {
            File file = this.source.getCachedFile(this.requestKey);
            long length = file.length();
            CacheEntry find = this.options.find(this.requestKey, this.parent.playlist.encrypted);
            int bytesWritten = responseWriter.getBytesWritten();
            long remaining = length - bytesWritten;
            int i3 = (int) remaining;
            // i is the entry's recorded length, or -1 when no entry exists. It is only passed on
            // to reportRange.
            if (find == null) {
                i = -1;
            } else {
                i = find.length;
            }
            // The local file already holds data the client has not received yet: serve it from there.
            if (length > responseWriter.getBytesWritten()) {
                if (VideoCacheManager.logEnabled) {
                    Log.i(getRangeLogTag(), getRangeLogPrefix() + remaining);
                }
                reportRange(true, i3, i, (int) length, bytesWritten);
                streamToFile(find, file, responseWriter, sourceHandle);
                return;
            }
            reportRange(false, i3, i, (int) length, bytesWritten);
        } else {
            reportRange(false, 0, 0, 0, responseWriter.getBytesWritten());
        }
        // This point is reached when caching is off or when the file holds no byte past the
        // client's offset.
        downloadToCache(responseWriter, sourceHandle);
    }

    private void reportRange(boolean z, int i, int i2, int i3, int i4) {
    }

    /**
     * Fetches from the network starting at the client's current offset and ending at the request's
     * rangeEnd. It validates the reply and checks its length against the stored entry. The text
     * block goes out once, then the body is copied to the client and, when possible, into the
     * cache file at the same offset.
     */
    private void downloadToCache(ResponseWriter responseWriter, CacheSource.SourceHandle sourceHandle) throws ClientDisconnectedException, IOException, CacheException, CacheInterruptedException {
        // Any background download started earlier by streamToFile is detached and has start()
        // called on it before this method opens its own connection.
        cancelCurrent();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int bytesWritten = responseWriter.getBytesWritten();
        // The request begins at bytesWritten, so after a failed source the next one continues from
        // the client's position. For example, if 200000 bytes were already sent, the new request
        // starts at 200000.
        HttpResponse executeRequest = executeRequest(sourceHandle, bytesWritten, this.parent.playlist.rangeEnd, getBodyFetchMethod());
        // With a null response the method returns normally. dispatch then succeeds, and
        // processWithRetries returns true without trying another source.
        if (executeRequest == null) {
            return;
        }
        CacheFileWriter cacheFileWriter = null;
        int i = 0;
        try {
            // A non-null result is a failure text. The CacheFailureException it becomes makes
            // processWithRetries mark this handle failed and move to the next source.
            String validateResponse = NetUtils.validateResponse(executeRequest, false, true);
            String messageSeparator = getMessageSeparator();
            if (validateResponse != null) {
                throw new CacheFailureException(validateResponse + messageSeparator + this.url + getMessageLabel() + sourceHandle);
            }
            CacheEntry find = this.options.find(this.requestKey, getSourceType());
            int contentLength = NetUtils.getContentLength(executeRequest);
            String segmentLogTag = getSegmentLogTag();
            // This check rejects a reply whose content length disagrees with the stored entry, for
            // example 1000000 stored against 999000 reported. The CacheInterruptedException ends
            // all retries, because processWithRetries returns false on it.
            if (find != null && find.length != contentLength) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(segmentLogTag, getMismatchLogPrefix() + find.length + getLengthSeparator() + contentLength + getTaskSeparator() + this.requestKey);
                }
                throw new CacheInterruptedException(getMismatchPrefix() + find.length + getLengthLabel() + contentLength + messageSeparator + this.url + getTaskLabel() + sourceHandle + getDetailSeparator() + find.extra);
            }
            // writeOnce sets finished, so after a retry this check skips building a second text
            // block for the same client.
            if (!responseWriter.isFinished()) {
                String responseInfo = NetUtils.buildResponseString(executeRequest, bytesWritten);
                throwIfStarted();
                byte[] bytes = responseInfo.getBytes(NetUtils.charset);
                responseWriter.writeOnce(bytes, 0, bytes.length);
            }
            // throwIfStarted runs between each step here and inside the read loop. Whatever
            // condition it checks therefore stops the copy before more bytes reach the client or
            // the file.
            throwIfStarted();
            File downloadFile = this.source.getFile(this.requestKey);
            boolean cacheEnabled = this.useCache;
            String sizeSeparator = getSizeSeparator();
            // The file is only written when caching is on, the file exists, and it already reaches
            // the client's offset. If the file held 150000 bytes while the client was at 200000,
            // seeking to 200000 would leave bytes 150000 to 199999 absent from the file, so this
            // case is only logged.
            if (!cacheEnabled || downloadFile == null || downloadFile.length() < responseWriter.getBytesWritten()) {
                if (VideoCacheManager.logEnabled) {
                    Log.w(segmentLogTag, getSkipLogPrefix() + (downloadFile == null ? null : downloadFile.length()) + sizeSeparator + responseWriter.getBytesWritten());
                }
            } else {
                NetUtils.obtainCacheEntry(executeRequest, this.options, this.requestKey, this.parent.playlist.encrypted);
                try {
                    // A writer that cannot be opened is set to null, and the client is still
                    // served from the network without caching.
                    cacheFileWriter = new CacheFileWriter(downloadFile, getDownloadFileMode());
                    cacheFileWriter.seek(responseWriter.getBytesWritten());
                } catch (CacheFileWriter.CacheWriteException e) {
                    e.printStackTrace();
                    cacheFileWriter = null;
                }
                if (VideoCacheManager.logEnabled) {
                    Log.i(segmentLogTag, getCachedSizeLogPrefix() + downloadFile.length() + sizeSeparator + responseWriter.getBytesWritten());
                }
            }
            CacheEntry entry = this.options.find(this.requestKey, getSourceType());
            // With no entry the expected length is 0. It is only handed to updateProgress together
            // with the client's offset.
            int expectedLength = entry == null ? 0 : entry.length;
            byte[] bArr = new byte[8192];
            InputStream body = executeRequest.getBody();
            i = 0;
            while (true) {
                int read = body.read(bArr);
                if (read < 0) {
                    break;
                }
                throwIfStarted();
                // A read of zero bytes is skipped, and a negative read ends the loop.
                if (read > 0) {
                    // writeAndCount advances the client offset only after a successful write. A
                    // failed write surfaces as ClientDisconnectedException, which
                    // processWithRetries treats as the end of the request.
                    responseWriter.writeAndCount(bArr, 0, read);
                    i += read;
                    if (cacheFileWriter != null) {
                        try {
                            // A failure here closes and drops the writer, so the rest of this
                            // download still goes to the client but no longer into the file.
                            cacheFileWriter.write(bArr, 0, read);
                        } catch (Throwable th) {
                            // Writing to the cache failed: keep serving the client without caching.
                            cacheFileWriter.close();
                            if (VideoCacheManager.logEnabled) {
                                Log.e(segmentLogTag, getStackLogPrefix() + Log.getStackTraceString(th));
                            }
                            cacheFileWriter = null;
                        }
                    }
                    updateProgress(expectedLength, responseWriter.getBytesWritten());
                }
                throwIfStarted();
            }
            if (VideoCacheManager.logEnabled) {
                Log.i(segmentLogTag, getEndOfStreamMessage());
            }
            // cancel() is reached only after the body stream reports its end, not after an
            // exception.
            cancel();
        } finally {
            // This cleanup runs on every exit, including exceptions. It closes the body and the
            // writer, adds i (the bytes sent to the client so far) to errorCount, and adds the
            // elapsed milliseconds to totalBytes.
            NetUtils.closeStream(executeRequest.getBody());
            if (cacheFileWriter != null) {
                cacheFileWriter.close();
            }
            this.errorCount.addAndGet(i);
            this.totalBytes.addAndGet(SystemClock.elapsedRealtime() - elapsedRealtime);
        }
    }

    /**
     * Parses the request from the socket and picks the file cache: cacheConfig when encrypted is
     * 1, storageConfig otherwise. It then fills the per-request fields. On a missing cache, an
     * IOException or a PlaylistException it closes the socket and returns null. The writer it
     * returns starts at rangeStart, so every offset later is an absolute position in the resource;
     * a rangeStart of 1048576 makes the first fetch begin at 1048576.
     */
    private ResponseWriter openResponse() {
        String requestLogTag = getRequestLogTag();
        try {
            this.parent = ProxyRequest.parse(this.socket.getInputStream());
            OutputStream outputStream = this.socket.getOutputStream();
            BaseFileCache fileCache;
            if (this.parent.playlist.encrypted == 1) {
                fileCache = VideoCacheManager.cacheConfig;
            } else {
                fileCache = VideoCacheManager.storageConfig;
            }
            // A missing cache is only logged; unlike the exception paths below, onError is not
            // called.
            if (fileCache == null) {
                NetUtils.closeSocket(this.socket);
                if (VideoCacheManager.logEnabled) {
                    Log.e(requestLogTag, getNoCacheMessage());
                }
                return null;
            }
            this.source = fileCache;
            this.url = this.parent.playlist.mediaUrl;
            this.requestKey = this.parent.playlist.keyUrl;
            // Each segment of the playlist becomes one candidate source that processWithRetries
            // can fall back to.
            this.range = new CacheSource(this.parent.playlist.segments);
            this.headers = this.parent.headers;
            if (VideoCacheManager.logEnabled) {
                Log.i(requestLogTag, getRequestLogPrefix() + this.parent.toString());
            }
            return new ResponseWriter(outputStream, this.parent.playlist.rangeStart);
        } catch (IOException e) {
            NetUtils.closeSocket(this.socket);
            if (VideoCacheManager.logEnabled) {
                Log.e(requestLogTag, Log.getStackTraceString(e));
            }
            // source is still null when parsing fails, so onError receives null instead of the
            // buffered-source flag.
            onError(this.source == null ? null : Boolean.valueOf(isBufferedSource()), this.url, e);
        } catch (ProxyRequest.PlaylistException e) {
            NetUtils.closeSocket(this.socket);
            if (VideoCacheManager.logEnabled) {
                Log.e(requestLogTag, Log.getStackTraceString(e));
            }
            onError(this.source == null ? null : Boolean.valueOf(isBufferedSource()), this.url, e);
        }
        return null;
    }

    /**
     * The field is cleared before start() is called on the old task, so a concurrent reader never
     * picks up a task that is being stopped.
     */
    private void cancelCurrent() {
        BaseRequest baseRequest = this.currentTask;
        this.currentTask = null;
        if (baseRequest != null) {
            baseRequest.start();
        }
    }

    /**
     * This is the whole request lifecycle. It opens the response, notifies onStart and marks the
     * key in use, then may cancel a preload and runs the attempts. Afterwards it releases the key,
     * cancels with a null key, calls start(), closes the socket and notifies onFinish. Every
     * Throwable from processWithRetries is caught, so the release and close steps always run once
     * openResponse has succeeded.
     */
    @Override
    public void run() {
        String runLogTag = getRunLogTag();
        ResponseWriter openResponse = openResponse();
        if (openResponse == null) {
            return;
        }
        Listener startListener = this.listener;
        if (startListener != null) {
            startListener.onStart(this);
        }
        this.source.markInUse(this.requestKey);
        // When retryCount is nonzero and the file is incomplete, taskManager.cancel is called for
        // this key. A file counts as incomplete when no entry exists or the file is shorter than
        // the entry, for example 500000 bytes against 2000000.
        if (VideoCacheManager.retryCount != 0) {
            CacheEntry find = this.options.find(this.requestKey, this.parent.playlist.encrypted);
            if (find == null || this.source.getCachedFile(this.requestKey).length() < find.length) {
                this.taskManager.cancel(isBufferedSource(), this.requestKey);
            }
        }
        try {
            processWithRetries(openResponse);
        } catch (CacheException e) {
            if (VideoCacheManager.logEnabled) {
                Log.e(runLogTag, Log.getStackTraceString(e));
            }
        } catch (Throwable th) {
            if (VideoCacheManager.logEnabled) {
                Log.e(runLogTag, Log.getStackTraceString(th));
            }
        }
        // releaseInUse pairs with markInUse above. It must run on every path after openResponse,
        // which is why both catch blocks fall through to it.
        this.source.releaseInUse(this.requestKey);
        this.taskManager.cancel(isBufferedSource(), null);
        // start() here also detaches and calls start() on any background download left by
        // streamToFile.
        start();
        NetUtils.closeSocket(this.socket);
        Listener finishListener = this.listener;
        if (finishListener != null) {
            finishListener.onFinish(this);
        }
    }

    /**
     * Tries each source from range in turn until one attempt ends normally. A
     * CacheFailureException, an IOException, a CacheWriteException or any other Exception moves on
     * to the next source. A ClientDisconnectedException returns true, a CacheInterruptedException
     * returns false, and running out of sources also returns false. run ignores the result.
     */
    private boolean processWithRetries(ResponseWriter responseWriter) throws CacheException {
        String retryLogTag = getRetryLogTag();
        while (this.range.hasNext()) {
            throwIfStarted();
            CacheSource.SourceHandle handle = this.range.next();
            try {
                dispatch(responseWriter, handle);
                return true;
            } catch (CacheFailureException e) {
                // The handle is marked failed before the next one is tried, so the CacheSource
                // carries this state for later use.
                handle.markFailed();
                onError(Boolean.valueOf(isBufferedSource()), this.url, e);
            } catch (IOException e2) {
                if (e2 instanceof SocketTimeoutException) {
                    // A timeout additionally marks the handle slow. Like any other IOException, it
                    // then falls through to the next source.
                    handle.markSlow();
                }
                // While isRunning() is true the error is only logged, and a message equal to
                // getIgnoredErrorMessage gets a warning instead of a stack trace. Otherwise
                // onError is reported.
                if (isRunning()) {
                    if (VideoCacheManager.logEnabled) {
                        if (getIgnoredErrorMessage().equalsIgnoreCase(e2.getMessage())) {
                            Log.w(retryLogTag, getRetryMessage());
                        } else {
                            Log.e(retryLogTag, Log.getStackTraceString(e2));
                        }
                    }
                } else {
                    onError(Boolean.valueOf(isBufferedSource()), this.url, e2);
                }
            } catch (ClientDisconnectedException e3) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(retryLogTag, Log.getStackTraceString(e3));
                }
                return true;
            } catch (CacheFileWriter.CacheWriteException e4) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(retryLogTag, Log.getStackTraceString(e4));
                }
                // Clearing useCache makes the next attempt skip the local file and write nothing
                // into it. The loop still continues with the next source.
                this.useCache = false;
                onError(Boolean.valueOf(isBufferedSource()), this.url, e4);
            } catch (CacheInterruptedException e5) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(retryLogTag, Log.getStackTraceString(e5));
                }
                return false;
            } catch (Exception e6) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(retryLogTag, Log.getStackTraceString(e6));
                }
            }
        }
        return false;
    }

    /**
     * The request method decides the path. A method equal, ignoring case, to getHeaderOnlyMethod
     * gets only the text block; any other method gets body bytes through serveWithCache.
     */
    private void dispatch(ResponseWriter responseWriter, CacheSource.SourceHandle sourceHandle) throws ClientDisconnectedException, IOException, CacheFileWriter.CacheWriteException, CacheException, CacheInterruptedException {
        String method = this.parent.statusLine.method;
        if (getHeaderOnlyMethod().equalsIgnoreCase(method)) {
            writeFullResponse(responseWriter, sourceHandle);
        } else {
            serveWithCache(responseWriter, sourceHandle);
        }
    }

    /**
     * With a stored entry, the text block is built from it at the client's offset and no network
     * call is made. Without one, a request from offset 0 with end -1 is sent using
     * getHeaderFetchMethod and validated. A new entry is stored from the reply and the block is
     * built from it. This returns null only when executeRequest returns null.
     */
    private byte[] loadBody(CacheEntry cacheEntry, ResponseWriter responseWriter, CacheSource.SourceHandle sourceHandle) throws IOException {
        String sourceLogTag = getSourceLogTag();
        if (cacheEntry != null) {
            if (VideoCacheManager.logEnabled) {
                Log.i(sourceLogTag, getServeCacheMessage());
            }
            return NetUtils.buildCacheEntryInfo(cacheEntry, responseWriter.getBytesWritten()).getBytes(NetUtils.charset);
        }
        HttpResponse httpResponse = executeRequest(sourceHandle, 0, -1, getHeaderFetchMethod());
        if (httpResponse == null) {
            return null;
        }
        try {
            String validateResponse = NetUtils.validateResponse(httpResponse, false, false);
            if (validateResponse != null) {
                throw new CacheFailureException(validateResponse + getSubjectSeparator() + this.url + getMessageSeparator2() + sourceHandle);
            }
            CacheEntry obtainCacheEntry = NetUtils.obtainCacheEntry(httpResponse, this.options, this.requestKey, this.parent.playlist.encrypted);
            if (VideoCacheManager.logEnabled) {
                Log.w(sourceLogTag, getReadMessage());
            }
            return NetUtils.buildCacheEntryInfo(obtainCacheEntry, responseWriter.getBytesWritten()).getBytes(NetUtils.charset);
        } finally {
            // The response body is never read here but is always closed, including when validation
            // throws.
            NetUtils.closeStream(httpResponse.getBody());
        }
    }

    /**
     * Serves bytes from the local file, starting at the client's offset. It first writes the text
     * block if needed and makes sure a cache entry exists. If the file is shorter than the entry,
     * it starts a background download to keep filling it. It then copies file bytes until the
     * limit is reached, waiting for the download when it runs dry. On every exit the finally block
     * waits for that download to finish.
     */
    private void streamToFile(CacheEntry cacheEntry, File file, ResponseWriter responseWriter, CacheSource.SourceHandle sourceHandle) throws IOException, ClientDisconnectedException, CacheFileWriter.CacheWriteException, CacheException, CacheInterruptedException {
        if (!responseWriter.isFinished()) {
            byte[] loadBody = loadBody(cacheEntry, responseWriter, sourceHandle);
            throwIfStarted();
            if (loadBody == null) {
                return;
            }
            responseWriter.writeOnce(loadBody, 0, loadBody.length);
        }
        CacheFileWriter cacheFileWriter = null;
        // Without an entry, loadBody(null, ...) is called only for its side effect of storing one
        // from the network, and its bytes are discarded. If the entry is still absent, a
        // CacheFailureException sends processWithRetries to the next source.
        if (cacheEntry == null) {
            cacheEntry = this.options.find(this.requestKey, this.parent.playlist.encrypted);
            if (cacheEntry == null) {
                if (VideoCacheManager.logEnabled) {
                    Log.e(getFallbackLogTag(), getNoCacheWarning());
                }
                loadBody(null, responseWriter, sourceHandle);
                cacheEntry = this.options.find(this.requestKey, this.parent.playlist.encrypted);
                if (cacheEntry == null) {
                    throw new CacheFailureException(getMissingCacheMessage() + this.url + getMissingSource() + sourceHandle);
                }
            }
        }
        ExecutorTask executorTask;
        // The file is incomplete: make sure a background download keeps filling it.
        if (file.length() < cacheEntry.length) {
            BaseRequest baseRequest = this.currentTask;
            // A new download is created only when there is no current task, or the current one
            // reports isRunning() or isCancelled(). In any other case executorTask stays null and
            // nothing is awaited at the end.
            if (baseRequest == null || baseRequest.isRunning() || baseRequest.isCancelled()) {
                CacheDownloadTask downloadTask = this.currentTask = new CacheDownloadTask.Builder().setStorage(this.source).setStrategy(this.options).setUrl(this.url).setCacheKey(this.requestKey).setSource(new CacheSource(sourceHandle.url)).setListeners(this.headers).setHandler(this.parent).setListener(new CacheDownloadTask.CacheTaskListener() {
                    @Override
                    public void onTaskFinished(CacheDownloadTask cacheDownloadTask) {
                        // When the download ends, its counters are merged into this task.
                        // notifyAll wakes the reader waiting on lock below, so it rechecks the
                        // file at once instead of after its timeout.
                        CacheProxyTask.this.errorCount.addAndGet(cacheDownloadTask.errorCount.get());
                        CacheProxyTask.this.totalBytes.addAndGet(cacheDownloadTask.totalBytes.get());
                        synchronized (cacheDownloadTask.lock) {
                            cacheDownloadTask.lock.notifyAll();
                        }
                        if (cacheDownloadTask.isCancelled()) {
                            CacheProxyTask.this.taskManager.cancel(CacheProxyTask.this.isBufferedSource(), null);
                        }
                    }
                }).build();
                // The download runs on an AsyncExecutors thread named by getCacheThreadName.
                // executorTask is kept so the finally block can block on get() until it completes.
                executorTask = new ExecutorTask<>(downloadTask, null, 10, 1);
                final ExecutorTask startedTask = executorTask;
                AsyncExecutors.execute(new NamedRunnable(getCacheThreadName()) {
                    @Override
                    public void run() {
                        startedTask.run();
                    }
                });
                if (VideoCacheManager.logEnabled) {
                    Log.e(getWriteTag(), getPreloadStartMessage());
                }
            } else {
                executorTask = null;
            }
        } else {
            executorTask = null;
        }
        byte[] bArr = new byte[8192];
        try {
            // The file is opened with getStreamFileMode and positioned at the client's absolute
            // offset, so reading continues exactly where the client stopped.
            cacheFileWriter = new CacheFileWriter(file, getStreamFileMode());
            cacheFileWriter.seek(responseWriter.getBytesWritten());
            int i;
            // This sets the stop offset. An entry of 5000000 bytes with rangeEnd 1000000 stops at
            // 1000000; with rangeEnd 0 or less it stops at 5000000.
            if (this.parent.playlist.rangeEnd > 0) {
                i = Math.min(cacheEntry.length, this.parent.playlist.rangeEnd);
            } else {
                i = cacheEntry.length;
            }
            while (responseWriter.getBytesWritten() < i) {
                throwIfStarted();
                int read = cacheFileWriter.read(bArr);
                if (read <= 0) {
                    // Nothing new in the file yet: fail on download errors, otherwise wait for more data.
                    CacheDownloadTask downloadTask = this.currentTask;
                    if (downloadTask != null) {
                        // An interruption recorded by the download is rethrown before any write
                        // error, so the stop-all case takes priority over the switch-off-caching
                        // case in processWithRetries.
                        CacheInterruptedException interruption = downloadTask.getInterruption();
                        if (interruption != null) {
                            throw interruption;
                        }
                        CacheFileWriter.CacheWriteException error = downloadTask.getError();
                        if (error != null) {
                            throw error;
                        }
                    }
                    // If there is no download, or it reports isRunning() or isCancelled(), more
                    // data is not awaited. A CacheFailureException then moves on to the next
                    // source.
                    if (downloadTask == null || downloadTask.isRunning() || downloadTask.isCancelled()) {
                        if (VideoCacheManager.logEnabled) {
                            Log.e(getStreamLogTag(), getStreamFailureMessage());
                        }
                        throw new CacheFailureException(getCacheMissingPrefix() + this.url + getMissingSuffix() + sourceHandle);
                    }
                    throwIfStarted();
                    synchronized (downloadTask.lock) {
                        try {
                            // The wait lasts at most 1000 ms and ends early on the listener's
                            // notifyAll. An InterruptedException is only printed, and the loop
                            // reads again.
                            downloadTask.lock.wait(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    responseWriter.writeAndCount(bArr, 0, read);
                }
                throwIfStarted();
            }
            if (VideoCacheManager.logEnabled) {
                Log.i(getFileLogTag(), getWriteProgressPrefix() + responseWriter.getBytesWritten() + getMinLabel() + i);
            }
            // cancel() runs only after the stop offset has been reached.
            cancel();
        } finally {
            if (cacheFileWriter != null) {
                cacheFileWriter.close();
            }
            // get() blocks until the background download finishes, so this method, and with it
            // run, does not return before the download ends. Any failure from it is only printed.
            if (executorTask != null) {
                try {
                    executorTask.get();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    /**
     * Besides the inherited behaviour, starting this task detaches the background download and
     * calls start() on it as well.
     */
    @Override
    public void start() {
        super.start();
        cancelCurrent();
    }

    /**
     * Wraps the client's output stream. bytesWritten is an absolute offset into the resource: it
     * starts at rangeStart and counts only body bytes. finished records whether the single text
     * block has been sent.
     */
    private static class ResponseWriter {
        private int bytesWritten;
        private boolean finished;
        private final OutputStream stream;

        ResponseWriter(OutputStream outputStream, int i) {
            this.stream = outputStream;
            this.bytesWritten = i;
        }

        boolean isFinished() {
            return this.finished;
        }

        /**
         * The offset grows only after a successful write. Any IOException becomes
         * ClientDisconnectedException, so callers can tell a lost client apart from a failing
         * source.
         */
        void writeAndCount(byte[] bArr, int i, int i2) throws ClientDisconnectedException {
            try {
                this.stream.write(bArr, i, i2);
                this.bytesWritten += i2;
            } catch (IOException e) {
                throw new ClientDisconnectedException(e);
            }
        }

        /**
         * Only the first call writes; later calls return silently. The bytes written here are not
         * added to bytesWritten, so they never shift the body offsets used for seeking and range
         * requests.
         */
        void writeOnce(byte[] bArr, int i, int i2) throws ClientDisconnectedException {
            if (this.finished) {
                return;
            }
            try {
                this.stream.write(bArr, i, i2);
                this.finished = true;
            } catch (IOException e) {
                throw new ClientDisconnectedException(e);
            }
        }

        int getBytesWritten() {
            return this.bytesWritten;
        }
    }

    /**
     * Each accessor from here down returns StringDecryptor.decrypt of its own two constants. They
     * supply the log tags, message pieces, thread name, request methods and file modes used above.
     */
    public static String getCachedSizeLogPrefix() {
        return StringDecryptor.decrypt("c784fba64cc09c1eaf463d7d73fc927e83d863c432fd689e58e46fadb905ac20cbf35bc30656549666a18c0ca5b4302804f9e1d429effb698355812622347f7e", "a6fa88f6a7fe4b42");
    }

    public static String getCacheMissingPrefix() {
        return StringDecryptor.decrypt("f1f68bdd24170e43f2f7a0eacede5a1d2130b397822d933b29cb55181da56b03581741994707ab01162d13502c2d8c9e8ed175410599923ab840ebcd5eb9a3f9", "a6fa88f6a7fe4b42");
    }

    public static String getCacheThreadName() {
        return StringDecryptor.decrypt("3d1c8877f68e1f6b8c505a6800df6d76dd5b912206afb69e3ccc4006fdb5ae95", "a6fa88f6a7fe4b42");
    }

    public static String getDetailSeparator() {
        return StringDecryptor.decrypt("c452085ccbc52a663e45580b2cd99f64143fbc5aaab033c757ddea351b4c66bb", "a6fa88f6a7fe4b42");
    }

    public static String getEndOfStreamMessage() {
        return StringDecryptor.decrypt("49d0ce05426d44c32f74a76341f8bf04a3f04d7d4e18a96e984dfec73b7274bb", "a6fa88f6a7fe4b42");
    }

    public static String getFallbackLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getFileLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    /**
     * getHeaderFetchMethod is the method loadBody sends, while getHeaderOnlyMethod is what
     * dispatch compares the incoming method against.
     */
    public static String getHeaderFetchMethod() {
        return StringDecryptor.decrypt("607a213d46319ecd54fff764c8c9dd7c", "a6fa88f6a7fe4b42");
    }

    public static String getHeaderOnlyMethod() {
        return StringDecryptor.decrypt("607a213d46319ecd54fff764c8c9dd7c", "a6fa88f6a7fe4b42");
    }

    public static String getLengthLabel() {
        return StringDecryptor.decrypt("957bbdae9be3f3588a7fb6d015ae7e87", "a6fa88f6a7fe4b42");
    }

    public static String getLengthSeparator() {
        return StringDecryptor.decrypt("c2c803cce69aa46f9ae8fe29d18492b4", "a6fa88f6a7fe4b42");
    }

    public static String getMessageLabel() {
        return StringDecryptor.decrypt("bb648b7ac198493b403f07d84b2c111c", "a6fa88f6a7fe4b42");
    }

    public static String getMessageSeparator() {
        return StringDecryptor.decrypt("36afeb0948cf9faa17cad0699f9a3f61", "a6fa88f6a7fe4b42");
    }

    public static String getMessageSeparator2() {
        return StringDecryptor.decrypt("bb648b7ac198493b403f07d84b2c111c", "a6fa88f6a7fe4b42");
    }

    public static String getMinLabel() {
        return StringDecryptor.decrypt("c2c803cce69aa46f9ae8fe29d18492b4", "a6fa88f6a7fe4b42");
    }

    public static String getMismatchLogPrefix() {
        return StringDecryptor.decrypt("630d8362e89c4e5d3962b98ac6f202d77fa9c4ec33e67fc2836fb9554892cd34", "a6fa88f6a7fe4b42");
    }

    public static String getMismatchPrefix() {
        return StringDecryptor.decrypt("630d8362e89c4e5d3962b98ac6f202d799b432821d8bfd4f73e4ff85c8a1c288a91330890c9111cb83c6eaa82c5d1d44", "a6fa88f6a7fe4b42");
    }

    public static String getMissingCacheMessage() {
        return StringDecryptor.decrypt("81a39ae3341fc76770ddedc94c7d527744daf7c050e9e9945318c97996afb786", "a6fa88f6a7fe4b42");
    }

    public static String getMissingSource() {
        return StringDecryptor.decrypt("bb648b7ac198493b403f07d84b2c111c", "a6fa88f6a7fe4b42");
    }

    public static String getMissingSuffix() {
        return StringDecryptor.decrypt("bb648b7ac198493b403f07d84b2c111c", "a6fa88f6a7fe4b42");
    }

    public static String getNoCacheMessage() {
        return StringDecryptor.decrypt("761111ce0204a46a9317c39e7fec98f4", "a6fa88f6a7fe4b42");
    }

    public static String getNoCacheWarning() {
        return StringDecryptor.decrypt("e6fa732c650c996f61902893785cbc49582c0851fdb32c11ff3f8e70640b54c7a76ff90a931dc6d576e366d64b418dfc", "a6fa88f6a7fe4b42");
    }

    public static String getPreloadStartMessage() {
        return StringDecryptor.decrypt("cb2779aec7caaed7368e5e1598d9a1fe9b64ecea054044126a4dd6075d9895a257e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    /**
     * getBodyFetchMethod is the method downloadToCache passes to executeRequest for the body.
     */
    public static String getBodyFetchMethod() {
        return StringDecryptor.decrypt("c04badb40f1d4987ecbe6382c7d32f51", "a6fa88f6a7fe4b42");
    }

    public static String getRangeLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getReadMessage() {
        return StringDecryptor.decrypt("807bd4892d929c25b095ff8af8d631dbfff9fb533c17d780887d3f68edeca632", "a6fa88f6a7fe4b42");
    }

    /**
     * getDownloadFileMode opens the cache file in downloadToCache; getStreamFileMode opens it in
     * streamToFile.
     */
    public static String getDownloadFileMode() {
        return StringDecryptor.decrypt("6f607fe5ea2222e5a9b8a770d6cf4118", "a6fa88f6a7fe4b42");
    }

    public static String getRequestLogPrefix() {
        return StringDecryptor.decrypt("77eb81c991c50db0620419d8daebc5b3ca189d6603e923a9397f9eb9421be040", "a6fa88f6a7fe4b42");
    }

    public static String getRequestLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getRetryLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getRetryMessage() {
        return StringDecryptor.decrypt("fd022d5f881d305cd1435a1b14803097f59bdd3f733f71f6644ec4ff3764a3d8", "a6fa88f6a7fe4b42");
    }

    public static String getRunLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getSegmentLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getServeCacheMessage() {
        return StringDecryptor.decrypt("807bd4892d929c25b095ff8af8d631db88c9c0632426ffaeda6ddd51532707a7", "a6fa88f6a7fe4b42");
    }

    public static String getSizeSeparator() {
        return StringDecryptor.decrypt("d8ee3f62635dcca9882f54571417631f", "a6fa88f6a7fe4b42");
    }

    public static String getSkipLogPrefix() {
        return StringDecryptor.decrypt("1bbc30e4a996c4c2512c274cbb0149feef17ce036b59dcb077a7bf8d639d42d7608b2ccf96122a7bcd5f0ddeabb279e70025c5694a5ca3159b6a2f614946b434", "a6fa88f6a7fe4b42");
    }

    /**
     * processWithRetries compares this text, ignoring case, with an IOException's message to
     * choose a warning over a stack trace.
     */
    public static String getIgnoredErrorMessage() {
        return StringDecryptor.decrypt("4b8a2acef7572fecf8efa475156f9cf8", "a6fa88f6a7fe4b42");
    }

    public static String getSourceLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getStackLogPrefix() {
        return StringDecryptor.decrypt("196dd87dbd7acb6e5b58e181b244d0108cff2ba93a0c2e97032bf7443235fe36a2f954056181de4459a608d87139b358", "a6fa88f6a7fe4b42");
    }

    public static String getStreamFailureMessage() {
        return StringDecryptor.decrypt("da104ad4a1eb293292a4fb11a2caec5aed955178f09aa17e2d71a1340e4b161d", "a6fa88f6a7fe4b42");
    }

    public static String getStreamLogTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getSubjectSeparator() {
        return StringDecryptor.decrypt("36afeb0948cf9faa17cad0699f9a3f61", "a6fa88f6a7fe4b42");
    }

    public static String getTaskLabel() {
        return StringDecryptor.decrypt("4530e902d36038f1a82fe9b74b38ba8c", "a6fa88f6a7fe4b42");
    }

    public static String getTaskSeparator() {
        return StringDecryptor.decrypt("069bf4f813216eb497c593cb9c2ef160", "a6fa88f6a7fe4b42");
    }

    public static String getStreamFileMode() {
        return StringDecryptor.decrypt("2a64448bdefa429b5b6942edce0a358c", "a6fa88f6a7fe4b42");
    }

    public static String getWriteProgressPrefix() {
        return StringDecryptor.decrypt("c74eb73b82342327be6914685a76e64d43c6a3cd6f1e01ab43567a5204fd30a3", "a6fa88f6a7fe4b42");
    }

    public static String getWriteTag() {
        return StringDecryptor.decrypt("a26b7ac0e94422b1a15e3f6454a872ea57e94487f6fd3367d3e75c24954a9076", "a6fa88f6a7fe4b42");
    }

    public static String getRangeLogPrefix() {
        return StringDecryptor.decrypt("d9b1364605428a37c4f31dc7f75b2682123c47b07f0fc8c3462be01bd936020e", "a6fa88f6a7fe4b42");
    }
}
