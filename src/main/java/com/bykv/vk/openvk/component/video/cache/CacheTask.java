/*
 * Downloads one video request into a temp file and reports the outcome to each non-null registered
 * listener. On the first addListener call the task checks whether existing files already satisfy
 * the request; if not, it marks itself running and startDownload sends an asynchronous request
 * whose header is built from the cached length and, unless cacheable, the buffer size. The
 * response callback streams the body into the temp file in 8192-byte blocks, renames it to the
 * final file when a cacheable download is complete, and notifies onStart, onProgress or onError.
 * Listener access is shared across threads under the Preloader.PreloadListener.class lock, and the
 * cancelled flag set by CacheManager.stopTask is polled during reading.
 */
package com.bykv.vk.openvk.component.video.cache;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.AppContext;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;
import com.bykv.vk.openvk.component.video.api.util.VideoLog;
import com.bykv.vk.openvk.component.video.util.FileCacheUtils;
import com.bytedance.sdk.component.net.core.Call;
import com.bytedance.sdk.component.net.core.Callback;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.core.RequestConfig;
import com.bytedance.sdk.component.net.core.Response2;
import com.bytedance.sdk.component.net.core.ResponseBody;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class CacheTask {
    /**
     * Volatile because stopTask sets it on the caller's thread while the network callback reads it
     * after every read.
     */
    private volatile boolean cancelled = false;
    private Context context;
    /**
     * The temp file receives bytes as they arrive; the final file is the committed copy that
     * isCached checks first.
     */
    private File tempFile = null;
    private File finalFile = null;
    private VideoRequest request;
    /**
     * Guarded by the Preloader.PreloadListener.class lock in the notify methods and in addListener
     * once the task is running.
     */
    private final List<Preloader.PreloadListener> listeners = new ArrayList<>();
    /**
     * Set once a download starts and never cleared here; it decides whether addListener only
     * appends or also runs the cache check and starts downloading.
     */
    private volatile boolean running = false;

    public CacheTask(Context context, VideoRequest request) {
        this.context = context;
        this.request = request;
        tempFile = FileCacheUtils.getTempFile(request.getVideoUrl(), request.getCacheUrl());
        finalFile = FileCacheUtils.getCacheFile(request.getVideoUrl(), request.getCacheUrl());
    }

    private void startDownload() {
        RequestConfig.Builder builder;
        // Reuses the shared HTTP client's settings when one is set, else builds a fresh config
        // with a fixed tag; the request's timeouts are applied in milliseconds either way.
        if (AppContext.getHttpClient() != null) {
            builder = AppContext.getHttpClient().newBuilder();
        } else {
            final String clientTag = getClientTag();
            builder = new RequestConfig.Builder(clientTag);
        }
        final long connectTimeout = request.getConnectTimeout();
        final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(connectTimeout, timeUnit).readTimeout(request.getReadTimeout(), timeUnit).writeTimeout(request.getWriteTimeout(), timeUnit);
        final RequestConfig build = builder.build();
        final Request.Builder builder2 = new Request.Builder();
        // File.length() gives 0 when the file does not exist, so a first download starts at offset
        // 0.
        final long cachedLength = tempFile.length();
        int bufferSize = request.getBufferSize();
        boolean cacheable = request.isCacheable();
        int extraInt = request.getExtraInt();
        // A positive extraInt either makes the request open-ended or replaces bufferSize: with
        // duration 10, extraInt 15 sets cacheable, while extraInt 3 makes bufferSize 3.
        if (extraInt > 0) {
            if (extraInt >= request.getDuration()) {
                cacheable = true;
            } else {
                bufferSize = extraInt;
            }
        }

        final String headerValueSeparator = getHeaderValueSeparator();
        final String headerValuePrefix = getHeaderValuePrefix();
        final String headerName = getHeaderName();
        // The header value is prefix + cachedLength + separator, with bufferSize appended only
        // when not cacheable: cachedLength 4000 and bufferSize 50000 give prefix + "4000" +
        // separator + "50000".
        if (cacheable) {
            builder2.addHeader(headerName, headerValuePrefix + cachedLength + headerValueSeparator).setUrl(request.getUrl()).get().build();
        } else {
            builder2.addHeader(headerName, headerValuePrefix + cachedLength + headerValueSeparator + bufferSize).setUrl(request.getUrl()).get().build();
        }

        // Runs asynchronously. Every outcome ends in CacheManager.stopTask, which removes this
        // task so the next start for this cache URL builds a new one. A task stopped from outside
        // was removed then, so it leaves a newer task for the same cache URL in place.
        build.newCall(builder2.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures use the fixed code 601, the same code used for a null
                // response and for exceptions without a response.
                notifyListenersError(request, 601, e.getMessage());
                if (!cancelled) CacheManager.stopTask(request);
            }

            @Override
            public void onResponse(Call call, Response2 response) throws IOException {
                ResponseBody resp = null;
                long writeOffset = cachedLength;
                InputStream is = null;
                RandomAccessFile raf = null;
                String logLabel = getResultLogLabel();
                String logMessage = getResultLogMessage();
                String logTag = getResultLogTag();
                try {
                    if (response != null) {
                        boolean success = response.isSuccessful();
                        // Returning here still runs the finally block, which closes the response
                        // and stops the task.
                        if (!success) {
                            notifyListenersError(request, response.code(), response.message());
                            return;
                        }

                        resp = response.body();
                        // A 200 answer to a range request carries the whole file from byte 0.
                        final long baseLength = (cachedLength > 0L && response.code() == HttpURLConnection.HTTP_OK) ? 0L : cachedLength;
                        // Example: 4000 cached bytes and a 200 reply rewrite from offset 0 with
                        // contentLength equal to the body length; any other success code appends
                        // at 4000 and contentLength is 4000 plus the body length.
                        writeOffset = baseLength;
                        long contentLength = 0L;
                        if (success && resp != null) {
                            contentLength = baseLength + resp.contentLength();
                            is = resp.byteStream();
                        }

                        // Covers a success with no body, which is reported through onError with
                        // the response's own code.
                        if (is == null) {
                            notifyListenersError(request, response.code(), response.message());
                            return;
                        }

                        raf = new RandomAccessFile(tempFile, getFileMode());
                        byte[] bytes = new byte[8192];
                        long readLength = 0L;
                        int length;
                        int position = 0;
                        while (true) {
                            // Each read fills only the space left in the buffer, so the buffer is
                            // flushed when it fills: reads of 5000 then 3192 bytes bring
                            // readLength to 8192 and write 8192 bytes at writeOffset.
                            length = is.read(bytes, position, bytes.length - position);
                            if (length != -1) {
                                // Checked after each read. Cancellation reports progress, not an
                                // error, and the finally block still closes the streams; the stop
                                // that cancelled the task already removed it.
                                if (cancelled) {
                                    notifyListenersProgress(request, response.code());
                                    return;
                                }

                                readLength += length;
                                position += length;
                                // 只有当缓存数据超出一定大小，或者下载完成时候才写入缓存文件
                                if (readLength % 8192L == 0L || readLength == (contentLength - baseLength)) {
                                    // The offset is passed as an int; writeOffset then advances by
                                    // exactly the bytes written so the next block lands right
                                    // after them.
                                    FileCacheUtils.writeBytes(raf, bytes, Long.valueOf(writeOffset).intValue(), position, request.getCacheUrl());
                                    writeOffset += position;
                                    position = 0;
                                }
                            } else {
                                // At end of stream whatever is still buffered, such as a short
                                // body, is written before the completeness check.
                                if (position > 0) {
                                    FileCacheUtils.writeBytes(raf, bytes, Long.valueOf(writeOffset).intValue(), position, request.getCacheUrl());
                                    writeOffset += position;
                                    position = 0;
                                }
                                // Uses the request's own cacheable flag, not the extraInt-adjusted
                                // local, and commits only when the temp file holds exactly the
                                // expected total.
                                if (request.isCacheable() && contentLength == tempFile.length()) {
                                    // 如果整个文件都下载了，就进行转存
                                    commitTempFile();
                                }

                                // Listeners get onStart only after the whole body has been read,
                                // with the HTTP response code.
                                notifyListenersStart(request, response.code());
                                break;
                            }
                        }
                    } else {
                        notifyListenersError(request, 601, getNullResponseMessage());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Any exception while reading or writing discards both the partial temp file
                    // and any committed file for this URL.
                    deleteFiles();
                    // 通知回调
                    notifyListenersError(request, response != null ? response.code() : 601, e.getMessage());
                } finally {
                    closeQuietly(raf);
                    closeQuietly(is);
                    closeQuietly(resp);
                    if (response != null) response.close();
                    VideoLog.i(logTag, logMessage, request.getUrl(), logLabel, request.getBufferSize());
                    if (!cancelled) CacheManager.stopTask(request);
                }
            }


            // These helpers return text from StringDecryptor.decrypt for the file-open mode, the
            // null-response message and the result log line.
            public static String getFileMode() {
                return StringDecryptor.decrypt("4238fdad2aa1ff1a24244e9ebc3839de", "3ac9b59b1509e04f");
            }

            public static String getNullResponseMessage() {
                return StringDecryptor.decrypt("ca163516e95304e3acdcacf236c8c8852d889b808e8c62be22115b36ec927846", "3ac9b59b1509e04f");
            }

            public static String getResultLogLabel() {
                return StringDecryptor.decrypt("1211c55d76f80f858e39fe017827e4c9", "3ac9b59b1509e04f");
            }

            public static String getResultLogMessage() {
                return StringDecryptor.decrypt("060b4847acfbc3c79f0b71c3a4c11d50", "3ac9b59b1509e04f");
            }

            public static String getResultLogTag() {
                return StringDecryptor.decrypt("becf06a93f278c1ff3430532f573adcf", "3ac9b59b1509e04f");
            }
        });
    }

    private void notifyListenersProgress(VideoRequest request, int code) {
        // Callbacks run while holding the class-wide listener lock, so a listener that blocks also
        // blocks adds and notifications on every task.
        synchronized (Preloader.PreloadListener.class) {
            for (Preloader.PreloadListener listener : listeners) {
                if (listener != null) {
                    listener.onProgress(request, code);
                }
            }
        }
    }

    /**
     * File.delete returns false rather than throwing for a missing file, so deleting both when
     * only the temp file exists does not fail.
     */
    private void deleteFiles() {
        try {
            finalFile.delete();
            tempFile.delete();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed rename becomes an IOException only to be logged; the temp file stays in place and
     * no listener is told.
     */
    private void commitTempFile() {
        try {
            if (!tempFile.renameTo(finalFile)) {
                throw new IOException(getRenameErrorPrefix() + tempFile + getRenameErrorInfix() + finalFile + getRenameErrorSuffix());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            VideoLog.i(getRenameLogTag(), e.getMessage());
        }
    }

    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }

    private void notifyListenersError(VideoRequest request, int code, String msg) {
        synchronized (Preloader.PreloadListener.class) {
            for (Preloader.PreloadListener listener : listeners) {
                if (listener != null) {
                    listener.onError(request, code, msg);
                }
            }
        }
    }

    private void notifyListenersStart(VideoRequest request, int code) {
        synchronized (Preloader.PreloadListener.class) {
            for (Preloader.PreloadListener listener : listeners) {
                if (listener != null) {
                    listener.onStart(request, code);
                }
            }
        }
    }

    /**
     * A committed file always counts; without one, only non-cacheable requests count as cached,
     * once the temp file reaches bufferSize or a positive extraInt. Example: bufferSize 500000
     * with 600000 temp bytes is cached, while a cacheable request with no final file is not and
     * downloads again from its temp length.
     */
    private boolean isCached() {
        if (finalFile.exists()) {
            return true;
        }
        return !request.isCacheable() && (tempFile.length() >= request.getBufferSize() ||
                (request.getExtraInt() > 0 && tempFile.length() >= request.getExtraInt()));
    }

    /**
     * Later listeners on a running task are only appended and receive whatever callbacks the
     * download still sends.
     */
    public void addListener(Preloader.PreloadListener listener) {
        if (running) {
            synchronized (Preloader.PreloadListener.class) {
                listeners.add(listener);
            }
            return;
        }

        // 第一次，读取 Listener 之后，开始加载数据
        listeners.add(listener);

        // Cached data is answered with onStart code 200 and errorCount 1 without any network call;
        // stopTask then drops the task, so the next startTask for this URL creates a new one, and
        // running stays false here.
        if (isCached()) {
            VideoLog.i(getCachedLogTag(), getCachedLogMessage());
            request.setErrorCount(1);
            notifyListenersStart(request, 200);
            CacheManager.stopTask(request);
            return;
        }

        // Set before startDownload so listeners added while the request is queued go through the
        // locked branch.
        running = true;
        request.setErrorCount(0);

        startDownload();
    }

    public VideoRequest getRequest() {
        return request;
    }

    /**
     * Only the flag changes; an ongoing download stops at its next read, ending with onProgress
     * instead of onStart.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * These helpers return text from StringDecryptor.decrypt for the rename error, log tags,
     * client tag and request header parts.
     */
    public static String getRenameErrorInfix() {
        return StringDecryptor.decrypt("9e49400aca2e379148f06b888c1f692a", "c222fe59cbe6b75d");
    }

    public static String getRenameLogTag() {
        return StringDecryptor.decrypt("2586071268ba9a7af3223a36113055d6", "c222fe59cbe6b75d");
    }

    public static String getClientTag() {
        return StringDecryptor.decrypt("e7e108c3f5155f0cccafc4e1ad3c0870", "c222fe59cbe6b75d");
    }

    public static String getCachedLogMessage() {
        return StringDecryptor.decrypt("416f5d19a49052d8cf03a05c9b3cdd4d7ea3fcfdb115c43eef96ac946777d840", "c222fe59cbe6b75d");
    }

    public static String getHeaderValuePrefix() {
        return StringDecryptor.decrypt("e66365c22129319e2b98bca188911b31", "c222fe59cbe6b75d");
    }

    public static String getCachedLogTag() {
        return StringDecryptor.decrypt("2586071268ba9a7af3223a36113055d6", "c222fe59cbe6b75d");
    }

    public static String getRenameErrorSuffix() {
        return StringDecryptor.decrypt("56c384a9e6d0029a1a08baeb0170fc4fea2c4430d92b85385fdaae7df568316d", "c222fe59cbe6b75d");
    }

    public static String getRenameErrorPrefix() {
        return StringDecryptor.decrypt("a79d97042a390a5e64d8a411bedf14f8eac378b838af99c4c22c40325f49352e", "c222fe59cbe6b75d");
    }

    public static String getHeaderName() {
        return StringDecryptor.decrypt("35e337e77c7b2ae8598f2bc492e007b3", "c222fe59cbe6b75d");
    }

    public static String getHeaderValueSeparator() {
        return StringDecryptor.decrypt("2fa7e3c4c5424a6787d27799e559ad5d", "c222fe59cbe6b75d");
    }
}
